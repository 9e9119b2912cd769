package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Shared no-op handle: no parent, dispose does nothing, child cancellation is never accepted.
 */
internal object NonDisposableHandle : DisposableHandle, ChildHandle {
        override fun dispose() {}
        override val parent: Job? get() = null
        override fun childCancelled(cause: Throwable): Boolean = false
        override fun toString(): String = "NonDisposableHandle"
}

/**
 * A child's handle on its parent job: the parent, and whether the parent accepts the child's cancellation.
 */
internal interface ChildHandle : DisposableHandle {
    val parent: Job?
    fun childCancelled(cause: Throwable): Boolean
}
