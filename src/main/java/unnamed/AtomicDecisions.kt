/*
 * Exposes two named sentinel objects as static fields visible to Java.
 */
package unnamed

class AtomicDecisions {
    companion object {
        @JvmField
        val NO_DECISION: Any = Sentinel("NO_DECISION")
        @JvmField
        val RETRY_ATOMIC: Any = Sentinel("RETRY_ATOMIC")
    }
}
