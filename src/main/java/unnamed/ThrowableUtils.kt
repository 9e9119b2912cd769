/*
 * Adds a suppressed exception, skipping self-suppression, which addSuppressed rejects.
 */
package unnamed

internal fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception) {
        addSuppressed(exception)
    }
}
