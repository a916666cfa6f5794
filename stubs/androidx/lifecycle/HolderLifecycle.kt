// Stands in for lifecycle 2.3.1 pieces under minified names, handing on to the real library: n0_2 a runnable that
// hands its event to a LifecycleRegistry once, o0_2 a ViewModel that a() clears, q0_2 a factory given creation
// extras, s0_2 a view-model store (its map in a).
package androidx.lifecycle

import extras.Extras

class n0_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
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
