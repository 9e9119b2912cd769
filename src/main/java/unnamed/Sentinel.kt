package unnamed

/**
 * A named marker value (AtomicDecisions, ChannelStatus, Symbols, Sender); SendElement calls it Symbol.
 */
class Sentinel(val name: String)

/**
 * Symbol and Sentinel are one class. Instances compare by identity, not by name.
 */
typealias Symbol = Sentinel
