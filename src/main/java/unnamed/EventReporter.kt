package unnamed

/**
 * Reports a named user action (the login entries of the monitor and home pages) to the app's log.
 */
class EventReporter {
    fun report(event: String) {
        Logger.log("EventReporter", event)
    }
}
