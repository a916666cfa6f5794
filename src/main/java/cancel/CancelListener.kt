/*
 * Declares one callback; implementers end their animator when endAnimator is called.
 */
package cancel

interface CancelListener {
    fun endAnimator()
}
