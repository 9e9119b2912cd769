package unnamed

/**
 * Accepts values, with a suspending and a plain variant.
 */
interface PushSink {
    /**
     * Suspending variant, so it may only be called from a coroutine.
     */
    suspend fun pushAndAwait(value: Any?)

    /**
     * Plain variant, callable outside coroutines.
     */
    fun push(value: Any?)
}
