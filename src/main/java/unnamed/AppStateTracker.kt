package unnamed

/**
 * Whether the app is in the foreground, as the process lifecycle listener reports it.
 */
object AppStateTracker {
    var isForeground: Boolean = false
        private set

    fun init() {
        isForeground = false
    }

    fun onAppForeground() {
        isForeground = true
    }

    fun onAppBackground() {
        isForeground = false
    }
}
