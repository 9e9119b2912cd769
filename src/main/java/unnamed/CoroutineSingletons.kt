/*
 * Declares three constant markers with no fields or behaviour.
 */
package unnamed

internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
