package unnamed

/**
 * Shared no-op handle: no parent, dispose does nothing, child cancellation is never accepted.
 */
internal object NonDisposableHandle : DisposableHandle, ChildHandle {
        override fun dispose() {}
        override val parent: Job? get() = null
        override fun childCancelled(cause: Throwable): Boolean = false
        override fun toString(): String = "NonDisposableHandle"
}
