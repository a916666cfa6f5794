// Stand-ins minified into d9: p_2 a Play tasks task holding the update info and j_2.a its main-thread executor
// (not rebuilt); k_2.v, kotlinx.coroutines' launch (it does the work).
package d9

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class p_2(private val result: fa.a_2) {
    /** Hands the result to the success listener on the executor. */
    fun c(executor: Executor, listener: i3.a_2) = executor.execute { listener.a(result) }
}

object j_2 {
    @JvmField val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}

object k_2 {
    /** launch(context, block) in scope; [defaults] is the mask of defaulted arguments (2: start is DEFAULT). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(
        scope: CoroutineScope, context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int
    ): Job = scope.launch(context, block = block as suspend CoroutineScope.() -> Unit)
}
