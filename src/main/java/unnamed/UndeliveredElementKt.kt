package unnamed

fun <E> callUndeliveredElement(
    onUndeliveredElement: (E,
) -> Unit, element: E, undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            ThrowableUtils.addSuppressed(undeliveredElementException, ex)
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
        DispatchUtils.handleException(context, it)
    }
}
