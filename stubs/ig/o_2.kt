// Stands in for kotlinx.coroutines' main dispatcher holder: a is Dispatchers.Main (it does the work).
package ig

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object o_2 {
    @JvmField val a: CoroutineContext = Dispatchers.Main
}
