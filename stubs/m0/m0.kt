// Stands in for the consent SDK's consent-info update request (not rebuilt), which settles "consent not required"
// and calls the success listener on the main thread.
package m0

import android.app.Activity
import android.os.Handler
import android.os.Looper

class g1_2(
    private val requester: i2.h0_2, activity: Activity, params: ja.b_2,
    private val onSuccess: Runnable, onFailure: ConsentFailureListener, kind: Int
) : Runnable {
    /**
     * onFailure and kind are ignored, so this request never fails, unlike the real one.
     */
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            synchronized(requester.a.c) { requester.a.settled = true }
            onSuccess.run()
        }
    }
}
