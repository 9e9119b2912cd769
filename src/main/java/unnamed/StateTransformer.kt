package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that writes and reads a state of type [S] for a given context.
 */
public interface StateTransformer<S> : CoroutineContext.Element {
    /**
     * Stores a state of type S for the given context; readState returns it.
     */
    public fun writeState(context: CoroutineContext, value: S)
    public fun readState(context: CoroutineContext): S
}
