package unnamed

import kotlin.coroutines.Continuation

/**
 * Converts a result into a completion state: a failure becomes [Failure],
 * a success is wrapped in [CancelWrapper] when a cancellation handler is given.
 */
internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? =
    fold(
        onSuccess = { if (onCancellation != null) CancelWrapper(it, onCancellation) else it },
        onFailure = { Failure(it) })

/**
 * Unlike the overload above, success is never wrapped; failures still become Failure, which
 * recoverResult checks to rebuild the Result.
 */
internal fun <T> Result<T>.toState(caller: CancelHandler<*>): Any? =
    fold(
        onSuccess = { it },
        onFailure = { Failure(it) })

/**
 * Turns a completion state back into a result.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is Failure) Result.failure(state.exception) else Result.success(state as T)

/**
 * A success that comes with a cancellation handler.
 */
internal class CancelWrapper(val value: Any?, val onCancellation: (cause: Throwable) -> Unit)

/**
 * A failed completion state.
 */
internal class Failure(val exception: Throwable)

/**
 * The continuation a state is stored for.
 */
internal interface CancelHandler<T>
