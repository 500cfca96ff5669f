/*
 * Provides a shared CONDITION_FALSE marker and resolves objects to LockFreeListNode.
 */
package unnamed

object LockFreeNodes {
    val conditionFalse = BracketedText("CONDITION_FALSE")

    // 若为NodeHolder则取其node，否则把自身当作节点
    fun asLockFreeNode(o: Any?): LockFreeListNode {
        val nodeHolder = o as? NodeHolder
        val node = nodeHolder?.node
        // A holder with a null node falls through to casting the object itself.
        return node ?: (o as LockFreeListNode)
    }
}
