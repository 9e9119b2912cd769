/*
 * Named Sentinel constants that stand for channel operation outcomes; JvmField exposes each one to
 * Java as a static field.
 */
package unnamed

/**
 * Marker symbols for the results of channel operations.
 */
object ChannelStatus {
    @JvmField
    val EMPTY = Sentinel("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Sentinel("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Sentinel("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Sentinel("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED = Sentinel("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = Sentinel("ON_CLOSE_HANDLER_INVOKED")
}
