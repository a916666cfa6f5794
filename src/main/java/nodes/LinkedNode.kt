/*
 * A doubly linked list node; both links start null.
 */
package nodes

class LinkedNode {
    var next: LinkedNode? = null
    var previous: LinkedNode? = null
}
