// Stands in for the activity result launcher (AndroidX Activity's ActivityResultLauncher does the work).
package f

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class d_2(private val launcher: ActivityResultLauncher<IntentSenderRequest>) {
    fun a(request: IntentSenderRequest) = launcher.launch(request)
}
