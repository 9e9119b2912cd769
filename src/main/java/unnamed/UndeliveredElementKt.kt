/*
 * Runs a handler for channel elements that were never delivered and turns a handler failure into
 * an UndeliveredElementException. The bound form reports that exception through the context's
 * coroutine exception handling.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

fun <E> callUndeliveredElement(
    onUndeliveredElement: (E,
) -> Unit, element: E, undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        // If an earlier exception exists and this throwable is not its cause, it is attached via
        // addSuppressedException and the earlier one is returned; otherwise a new exception wraps
        // it.
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressedException(ex)
        } else {
            return UndeliveredElementException(
                "Exception in undelivered element handler for $element", ex
            )
        }
    }
    return undeliveredElementException
}

fun <E> bindUndeliveredHandler(onUndeliveredElement: (E,
) -> Unit, element: E, context: CoroutineContext): (Throwable?) -> Unit =
    { callUndeliveredHandler(onUndeliveredElement, element, context) }

fun <E> callUndeliveredHandler(onUndeliveredElement: (E,
) -> Unit, element: E, context: CoroutineContext) {
    callUndeliveredElement(onUndeliveredElement, element, null)?.let {
        handleCoroutineException(context, it)
    }
}

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
