package unnamed

interface Sender<in E> {
    fun onElementDelivered(element: E)
    val offerResult: Any
    fun tryOffer(element: E, item: kotlinx.coroutines.internal.y2wI1CzS7q.y2wI1CzS7q_2?): Sentinel?

}
