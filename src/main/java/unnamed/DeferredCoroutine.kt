package unnamed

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
