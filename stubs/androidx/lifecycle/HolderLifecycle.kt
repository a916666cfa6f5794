// Stands in for lifecycle 2.3.1 pieces under minified names, handing on to the real library: l_2 Lifecycle.Event,
// u LifecycleOwner, w_2 LifecycleRegistry, n0_2 a runnable that hands its event to the registry once, o0_2 a
// ViewModel that a() clears, q0_2 a factory given creation extras, s0_2 a view-model store (its map in a).
package androidx.lifecycle

import extras.Extras

typealias l_2 = Lifecycle.Event
typealias u = LifecycleOwner
typealias w_2 = LifecycleRegistry

class n0_2(private val registry: w_2, private val event: l_2) : Runnable {
    private var ran = false

    override fun run() {
        if (!ran) {
            registry.handleLifecycleEvent(event)
            ran = true
        }
    }
}

open class o0_2 : ViewModel() {
    fun a() = clear()
}

interface q0_2 {
    fun h(modelClass: Class<*>, extras: Extras): o0_2
}

class s0_2 {
    @JvmField val a = HashMap<String, o0_2>()
}
