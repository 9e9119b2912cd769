package unnamed

import android.app.Activity

/**
 * Runs onNeedLogin when no account is logged in (a tourist is not); LoginHelper.ensureLogin is the
 * same check.
 */
object LoginGuard {
    fun checkLogin(activity: Activity, onNeedLogin: () -> Unit) {
        if (!UserManager.isLogin()) onNeedLogin()
    }
}

typealias LoginHelper = LoginGuard
