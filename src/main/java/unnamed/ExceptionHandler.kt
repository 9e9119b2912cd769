package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * An element on the coroutine context to handle uncaught exceptions.
 */
public interface ExceptionHandler : CoroutineContext.Element {
    /**
     * Key for [ExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<ExceptionHandler>

    /**
     * Handles uncaught [exception] in the given [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)
}
