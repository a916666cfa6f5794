// Stands in for Google Mobile Ads (not rebuilt): e_2 the ad request builder, f_2 the ad request,
// g_2 the adaptive banner size (a(context, width) keeps the width in dp).
package h7

import android.content.Context

class e_2

class f_2(builder: e_2)

class g_2(@JvmField val width: Int) {
    companion object {
        @JvmStatic
        fun a(context: Context, width: Int) = g_2(width)
    }
}
