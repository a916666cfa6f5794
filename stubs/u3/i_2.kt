// Stands in for Play in-app updates' context holder (not rebuilt): a the context the update manager uses.
package u3

import android.content.Context

class i_2(@JvmField val a: Context, kind: Int)
