// Stands in for Play in-app updates (not rebuilt): b_2.a the factory's shared component, e_2 the update manager,
// a_2 the update info, c_2 the install-state listener registry with its logger d_2. The manager answers "no update"
// unless a test's own call (e_2.offerUpdate) offers one; then a started flexible flow "downloads" and tells the
// registered listeners, and c() installs it.
package fa

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

object b_2 {
    @JvmField var a: androidx.appcompat.widget.h3_2? = null
}

/** availability: 1 no update, 2 update available; installStatus: 0 none, 11 downloaded, 4 installed. */
class a_2(@JvmField val availability: Int, @JvmField val installStatus: Int)

class d_2(private val tag: String) {
    fun c(call: String) {
        Log.d(tag, call)
    }
}

class c_2 {
    @JvmField val a = d_2("AppUpdateListenerRegistry")
    @JvmField val d = HashSet<i3.InstallStateListener>()

    /** Follows the listener count (the real registry starts or stops listening for install states here). */
    fun a() = a.c("listeners: ${d.size}")
}

class e_2(private val context: Context) {
    @JvmField val b = c_2()
    /**
     * Set by offerUpdate's switch, which init resets; Play asks the store instead.
     */
    @JvmField var availability = if (offerNext) 2 else 1
    @JvmField var installStatus = 0

    init {
        offerNext = false
    }

    /** The update info, as a task. */
    fun a() = d9.p_2(a_2(availability, installStatus))

    /** Starts the flexible flow: the store's confirmation goes through the launcher, then the update downloads. */
    fun d(info: a_2, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        val confirm = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)
        launcher.launch(IntentSenderRequest.Builder(confirm).build())
        Handler(Looper.getMainLooper()).post {
            installStatus = 11
            // Jumps straight to downloaded (11); Play's flexible flow first reports pending and
            // downloading.
            for (listener in b.d) listener.onStateUpdate(installStatus)
        }
    }

    /** Completes (installs) the downloaded update. */
    fun c() {
        // Only sets the fields; Play's completeUpdate restarts the app to install.
        availability = 1
        installStatus = 4
    }

    companion object {
        private var offerNext = false

        /** Test-only: drops the shared manager; the next one offers an update if [offer], else none. */
        @JvmStatic
        fun offerUpdate(offer: Boolean) {
            synchronized(b_2::class.java) { b_2.a = null }
            offerNext = offer
        }
    }
}
