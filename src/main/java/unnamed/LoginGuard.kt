package unnamed

import android.app.Activity

/**
 * Runs onNeedLogin when no account is logged in (a tourist is not).
 */
object LoginGuard {
    /**
     * activity is not used here; only the login flag decides.
     */
    fun checkLogin(activity: Activity, onNeedLogin: () -> Unit) {
        if (!UserManager.isLogin()) onNeedLogin()
    }
}
