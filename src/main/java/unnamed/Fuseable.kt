package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * A [Flow] that can be fused with a coroutine context, a channel capacity and a buffer overflow strategy.
 */
public interface Fuseable<T> : Flow<T> {
    /**
     * The result is a Flow, not a Fuseable, so it may not fuse again.
     */
    public fun fuse(context: CoroutineContext = EmptyCoroutineContext, capacity: Int = -3, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Flow<T>
}
