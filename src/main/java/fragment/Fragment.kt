/*
 * Fragment helpers; isLoggingEnabled asks android.util.Log whether the FragmentManager tag logs at
 * the given level.
 */
package fragment

import android.util.Log

/** The fragment operation whose animator is cancelled; named in the log line. */
class FragmentOperation

object FragmentRegistry {
    fun isLoggingEnabled(level: Int) = Log.isLoggable("FragmentManager", level)
}

interface MenuOwner {
    fun handleMenuItem(): Boolean
}

class MenuHandler(val owner: MenuOwner)
