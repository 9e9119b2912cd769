package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * Collector that runs [action] on each value before passing it downstream.
 */
internal class TransformCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (value: T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // action runs first; if it throws, the value never reaches downstream.
        action(value)
        downstream.emit(value)
    }
}
