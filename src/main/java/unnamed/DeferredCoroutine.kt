package unnamed

import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
private class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active), Deferred<T> {
    /**
     * Both casts are unchecked, so a wrongly typed stored value fails only where used.
     */
    override fun getCompleted(): T = getCompletedInternal() as T

    override suspend fun await(): T = awaitInternal() as T
}

/**
 * A value that a coroutine completes later.
 */
internal interface Deferred<out T> {
    fun getCompleted(): T
    suspend fun await(): T
}

/**
 * Base of DeferredCoroutine. kotlinx.coroutines keeps a coroutine's completed state behind accessors
 * internal to that library; this copy has no coroutine state behind them.
 */
internal abstract class AbstractCoroutine<T>(parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean) {
    protected fun getCompletedInternal(): Any? = throw UnsupportedOperationException()
    protected suspend fun awaitInternal(): Any? = throw UnsupportedOperationException()
}
