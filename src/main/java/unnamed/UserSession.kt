package unnamed

import java.util.Date

/**
 * Session-wide facts: the build mode, the token, and the server date. setDateListener fetches the
 * server time (UserInfoManager.getServiceTime) and hands it to the listener, again on each new day; onDateChanged then
 * schedules the end of a trial membership against that time.
 */
object UserSession {
    /**
     * Both modes are always false.
     */
    fun isTestMode(): Boolean = false

    fun isDebugMode(): Boolean = false

    fun getToken(): String = UserInfoManager.getToken()

    /**
     * Each call adds another listener, so two calls mean two fetches per new day.
     */
    fun setDateListener(listener: (Date) -> Unit) {
        UserInfoManager.getServiceTime(listener)
        // A new day (TimeChangeBroadcastReceiver) fetches the server time again for the listener.
        TimeChangeManager.addListener(object : TimeChangeManager.TimeChangeListener {
            // Only a date change matters; clock changes within the day fetch nothing.
            override fun onTimeChanged() {}
            override fun onDateChanged() = UserInfoManager.getServiceTime(listener)
        })
        TimeChangeManager.register(AppContextHolder.getApplication())
    }

    fun onDateChanged() {
        UserInfoManager.scheduleTempMemberExpiry()
    }
}
