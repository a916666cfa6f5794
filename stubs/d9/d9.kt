// Stands in for Play tasks (not rebuilt): p_2 a task holding the update info, j_2.a its main-thread executor.
package d9

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class p_2(private val result: fa.a_2) {
    /** Hands the result to the success listener on the executor. */
    fun c(executor: Executor, listener: i3.UpdateInfoSuccessListener) = executor.execute { listener.onSuccess(result) }
}

object j_2 {
    @JvmField val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}
