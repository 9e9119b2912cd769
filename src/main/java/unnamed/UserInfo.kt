package unnamed

/**
 * The signed-in user as the VIP and splash screens read it; the state is UserManager's and
 * UserInfoManager's.
 */
object UserInfo {
    val avatar: String?
        get() = UserInfoManager.getAvatarUrl()

    val nickname: String
        get() = UserInfoManager.getDisplayName()

    /**
     * UserManager's in-memory flag, not the server's paid status (UserManager.isValid).
     */
    fun isVip(): Boolean = UserManager.isVip()

    /**
     * Account login only; a tourist gives false here but true from isLoggedIn.
     */
    fun isLogin(): Boolean = UserManager.isLogin()

    /**
     * Whether any login is stored, a tourist's included: the splash registers a tourist only when
     * there is none.
     */
    fun isLoggedIn(): Boolean = UserInfoManager.hasToken()

    fun isForever(): Boolean = UserInfoManager.isForeverVip()

    fun getUserId(): String = UserInfoManager.getUserId()

    fun refreshUserInfo() {
        UserInfoManager.fetchUserInfo()
    }
}
