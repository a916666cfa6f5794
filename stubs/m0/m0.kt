// Stand-ins minified into m0: g1_2, the consent SDK's consent-info update request (not rebuilt), which settles
// "consent not required" and calls the success listener on the main thread; s0_2.m(view, title), AndroidX's
// ViewCompat.setAccessibilityPaneTitle (it does the work).
package m0

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat

class g1_2(
    private val requester: i2.h0_2, activity: Activity, params: ja.b_2,
    private val onSuccess: Runnable, onFailure: h_2, kind: Int
) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            synchronized(requester.a.c) { requester.a.settled = true }
            onSuccess.run()
        }
    }
}

object s0_2 {
    @JvmStatic
    fun m(view: View, title: CharSequence?) = ViewCompat.setAccessibilityPaneTitle(view, title)
}
