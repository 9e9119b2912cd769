/*
 * Wraps a flow so that each upstream value runs action first and then reaches the collector. An
 * exception from action ends collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public fun <T> Flow<T>.onEach(action: suspend (value: T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@onEach.collect(TransformCollector(collector, action))
    }
}
