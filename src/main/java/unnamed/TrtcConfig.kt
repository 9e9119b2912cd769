package unnamed

/** The viewer's TRTC login: the app id and signature the server issued, for this user. */
object TrtcConfig {
    /**
     * All three read UserInfoManager on each call, so they follow the stored login.
     */
    fun getSdkAppId(): String = UserInfoManager.getAdkAppId()

    fun getUserId(): String = UserInfoManager.getUserId()

    fun getUserSig(): String = UserInfoManager.getUserSig()
}
