/*
 * Callbacks reach a video controller by being wrapped and passed to setLifecycleCallbacks, which
 * may fail with RemoteException.
 */
package videoads

import android.os.RemoteException
import com.google.android.gms.internal.ads.qd0

/** Carries the app's video lifecycle callbacks to a video controller. */
class LifecycleCallbacksWrapper(val callbacks: qd0)

interface VideoControllerBinder {
    @Throws(RemoteException::class)
    fun setLifecycleCallbacks(callbacks: LifecycleCallbacksWrapper)
}
