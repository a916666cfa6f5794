/*
 * Wraps a Java class; isInstance returns false for null.
 */
package reflection

class ClassReference(private val jClass: Class<*>) {
    fun isInstance(value: Any?) = jClass.isInstance(value)

    fun getJavaClass() = jClass
}
