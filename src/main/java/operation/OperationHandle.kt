/*
 * Declares a single no-argument method, doNothing, for implementers to supply.
 */
package operation

interface OperationHandle {
    fun doNothing()
}
