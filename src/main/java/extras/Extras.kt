/*
 * Insertion-ordered key-value bags. MutableExtras copies another bag's entries at construction,
 * and EmptyExtras is a single shared instance.
 */
package extras

/** Keyed values handed to a view-model factory. */
abstract class Extras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

class MutableExtras(initial: Extras) : Extras() {
    init {
        map.putAll(initial.map)
    }
}

class EmptyExtras private constructor() : Extras() {
    companion object {
        @JvmField val instance = EmptyExtras()
    }
}
