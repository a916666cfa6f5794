/*
 * Row carries nothing. Variable keeps nine float strengths and prints its name, or null when it
 * has none.
 */
package solver

class Row

class Variable(private val name: String?) {
    val strengths = FloatArray(9)

    override fun toString() = "$name"
}
