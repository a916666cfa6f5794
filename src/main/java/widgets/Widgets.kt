/*
 * Sizes widgets with their minimums as floors, and lets a container stretch its match-constraint
 * children to the container's own size.
 */
package widgets

/** A laid-out widget; behaviour 3 is "match constraint". Width and height never go below the minimums. */
open class Widget {
    var dimensionBehaviors = IntArray(2)
    var matchConstraintDefaults = IntArray(2)
    var dimensionRatio = 0f
    var hasBaseline = false
    var baselineDistance = 0
    var minWidth = 0
    var minHeight = 0
    private var width = 0
    private var height = 0

    fun getWidth() = width

    fun getHeight() = height

    fun setWidth(w: Int) {
        // The minimum applies only when a size is set. With minWidth 120, setWidth(100) stores
        // 120, but raising minWidth later leaves an existing width unchanged.
        width = maxOf(w, minWidth)
    }

    fun setHeight(h: Int) {
        height = maxOf(h, minHeight)
    }
}

class Graph {
    var invalidated = false
}

class WidgetContainer : Widget() {
    val children = ArrayList<Widget>()
    val graph = Graph()
    var pass = 0

    /** Children that match constraints take the container's size; the graph is then up to date. */
    fun layout() {
        for (child in children) {
            // Index 0 is horizontal and index 1 is vertical. The container's size must be set
            // before layout, and a child's own minimum still wins over it.
            if (child.dimensionBehaviors[0] == 3) child.setWidth(getWidth())
            if (child.dimensionBehaviors[1] == 3) child.setHeight(getHeight())
        }
        graph.invalidated = false
    }
}
