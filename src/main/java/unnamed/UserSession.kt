package unnamed

import java.util.Date

/**
 * Session-wide facts: the build mode, the token, and the server date. setDateListener fetches the
 * server time (UserInfoManager.getServiceTime) and hands it to the listener; onDateChanged then
 * schedules the end of a trial membership against that time.
 */
object UserSession {
    fun isTestMode(): Boolean = false

    fun isDebugMode(): Boolean = false

    fun getToken(): String = UserInfoManager.getToken()

    fun setDateListener(listener: (Date) -> Unit) {
        UserInfoManager.getServiceTime(listener)
    }

    fun onDateChanged() {
        UserInfoManager.scheduleTempMemberExpiry()
    }
}
