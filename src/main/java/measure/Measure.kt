/*
 * A Measurer takes a widget and a Which. The Which's behaviour, dimension and strategy fields are
 * the request and its measured fields hold the answer; every field starts at zero or false.
 */
package measure

import widgets.Widget

interface Measurer {
    fun measure(widget: Widget, measure: Which)
}

/** What is asked of a measure (behaviours, dimensions, strategy) and what it answers. */
class Which {
    var horizontalBehavior = 0
    var verticalBehavior = 0
    var horizontalDimension = 0
    var verticalDimension = 0
    var measureStrategy = 0
    var measuredWidth = 0
    var measuredHeight = 0
    var measuredBaseline = 0
    var measuredHasBaseline = false
    var needsSolverPass = false
}
