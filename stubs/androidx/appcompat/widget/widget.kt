// Stand-ins minified into androidx.appcompat.widget: d3_2, AppCompat's toolbar wrapper as the screens use it
// (a the action bar's real Toolbar, b its display options, g whether a title was set, h_3 that title; the
// Toolbar does the work); h3_2, Play in-app updates' shared component (not rebuilt), H its manager provider.
package androidx.appcompat.widget

class d3_2(@JvmField var a: Toolbar, @JvmField var b: Int) {
    @JvmField var g = false
    @JvmField var h_3: CharSequence? = null
}

class h3_2(context: u3.i_2) {
    @JvmField val H = ga.c_2(context.a)
}
