// Stands in for kotlinx.coroutines' Dispatchers under a minified name: a the IO dispatcher.
package dg

object f0_2 {
    @JvmField val a = jg.d_2()
}
