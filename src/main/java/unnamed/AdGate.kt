package unnamed

/**
 * The main screen's ad checks, over UserManager's state.
 */
object AdGate {
    fun isAdBlocked(): Boolean = !UserManager.isShowAd()

    fun isLoggedInForAd(): Boolean = UserManager.isLogin()

    /**
     * Brings the ad flag back in line with the membership, as on return to the main screen.
     */
    fun refresh() {
        // Members get ads removed, and for everyone else the flag is cleared.
        UserManager.setAdRemoved(UserManager.isVip())
    }
}
