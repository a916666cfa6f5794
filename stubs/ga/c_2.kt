// Stands in for Play in-app updates' manager provider (not rebuilt): a_4() gives the one update manager.
package ga

import android.content.Context

class c_2(context: Context) {
    private val manager = fa.e_2(context)

    fun a_4() = manager
}
