package unnamed

/**
 * Login and membership as the duration package screen reads them (UserManager's state).
 */
object AccountState {
    /**
     * Read from UserManager on each call. Nothing is cached here.
     */
    fun isLogin(): Boolean = UserManager.isLogin()

    fun isVip(): Boolean = UserManager.isVip()

    fun refreshUserInfo() {
        UserInfoManager.fetchUserInfo()
    }
}
