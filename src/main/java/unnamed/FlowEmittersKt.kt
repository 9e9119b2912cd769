package unnamed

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
