// Stands in for the consent SDK (not rebuilt): c_2.e(context) its entry point, whose l (t0_2) gives the one
// consent information x0_2; and, minified into the same package, z_2.e(root, id), the view binding lookup.
package w8

import android.content.Context
import android.view.View
import android.view.ViewGroup

class c_2 private constructor() {
    @JvmField val l = t0_2()

    companion object {
        private val one = c_2()

        @JvmStatic
        fun e(context: Context) = one
    }
}

class t0_2 {
    private val info = x0_2()

    fun a_4() = info
}

/** Consent information: b the requester, c the lock of d; settled once the request found consent not required. */
class x0_2 {
    @JvmField val b = i2.h0_2(this)
    @JvmField val c = Any()
    @JvmField var d = false
    @JvmField var settled = false

    /** Whether ads may be requested. */
    fun a() = settled
}

object z_2 {
    /** A view with this id among the root's descendants (not the root itself), or null. */
    @JvmStatic
    fun e(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) root.getChildAt(i).findViewById<View>(id)?.let { return it }
        return null
    }
}
