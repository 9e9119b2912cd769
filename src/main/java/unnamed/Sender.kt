/*
 * Contract for a party that offers channel elements: it tries an offer and is told when an element
 * is delivered.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

interface Sender<in E> {
    fun onElementDelivered(element: E)
    val offerResult: Any
    fun tryOffer(element: E, item: kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp?): Sentinel?

}
