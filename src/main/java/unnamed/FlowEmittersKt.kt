package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal fun <T> Flow<T>.onCompletion(action: suspend FlowCollector<T>.(Throwable?) -> Unit): Flow<T> = OnCompletionFlow(this, action)

internal class OnCompletionFlow<T>(
    private val flow: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            flow.collect(collector)
        } catch (e: Throwable) {
            // On failure, invoke the action with the cause and rethrow it
            invokeSafely(FailureHolder(e), action, e)
            throw e
        }
        // Normal completion, invoke the action through a SafeCollector
        val collectorWrapper = SafeCollector(collector, coroutineContext)
        // The action runs only after the upstream finished normally, so anything it emits follows
        // all upstream values. The wrapper is released even if the action throws.
        try {
            action(collectorWrapper, null)
        } finally {
            collectorWrapper.releaseIntercepted()
        }
    }
}

private suspend fun <T> invokeSafely(collector: FlowCollector<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(collector, cause)
    } catch (e: Throwable) {
        // The upstream failure is attached as suppressed unless the action rethrew that same
        // exception.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

internal fun FlowCollector<*>.throwIfFailed() {
    // This throws the stored cause only when the collector is the FailureHolder passed on the
    // failure path.
    if (this is FailureHolder)
        throw failure
}

/**
 * Stands for the downstream on the failure path: emitting into it rethrows the upstream failure.
 */
internal class FailureHolder(val failure: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw failure
}

/**
 * Passes the action's emissions to the downstream collector; it holds nothing to release.
 */
internal class SafeCollector<T>(collector: FlowCollector<T>, collectContext: CoroutineContext) : FlowCollector<T> by collector {
    fun releaseIntercepted() {}
}
