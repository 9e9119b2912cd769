package unnamed

import android.app.Application
import com.tools.countdown.bean.LoginInfoModel

/**
 * The signed-in user and the app-wide switches that go with them. The stored account (token, centre
 * info, device id) lives in UserInfoManager; this object adds the in-memory membership and ad flags
 * and the configured links. The accessor paths the screens use (instance, instance(), getInstance(),
 * fetch(), settings, config(), userInfo, getUserInfo(), userModel, getVal(), getVipStatus()) are all
 * this one object.
 *
 * Logged in means an account login; a tourist token does not count (UserInfoManager.isAccountLoggedIn).
 */
object UserManager {

    // Membership as the app treats it now: set from the centre info after each fetch and cleared when
    // a trial runs out or the user logs out.
    private var vip = false

    // Set while the "remove ads" events say ads are off (RemoveAdStartFeed / AddAdStartFeed).
    private var adRemoved = false

    /**
     * Looked up through AppContextHolder on every access; this object holds no copy.
     */
    private val appConfig: AppConfig
        get() = AppContextHolder.config()

    fun init(app: Application) {
        // Starts from the stored centre info; a member also starts with ads removed, until an
        // event changes it.
        vip = UserInfoManager.isVip()
        adRemoved = vip
    }

    /**
     * Refreshes the centre info of an account login once the ad SDK is up.
     */
    fun initialize() {
        // A tourist login gets no fetch here.
        if (UserInfoManager.isAccountLoggedIn()) UserInfoManager.fetchUserInfo()
    }

    // ---- accessor paths ----

    @get:JvmName("instanceProperty")
    val instance: UserManager
        get() = this

    fun instance(): UserManager = this

    fun getInstance(): UserManager = this

    fun fetch(): UserManager = this

    val settings: UserManager
        get() = this

    fun config(): UserManager = this

    @get:JvmName("userInfoProperty")
    val userInfo: UserManager
        get() = this

    fun getUserInfo(): UserManager = this

    val userModel: UserManager
        get() = this

    fun getVal(): UserManager = this

    fun getVipStatus(): UserManager = this

    // ---- membership and login ----

    fun isVip(): Boolean = vip

    /**
     * Renamed on the JVM because the property's getter isVip() would clash with fun isVip().
     */
    @get:JvmName("isVipProperty")
    val isVip: Boolean
        get() = vip

    /**
     * Changes only the in-memory flag; isValid still reads the stored centre info.
     */
    fun setVip(isVip: Boolean) {
        vip = isVip
    }

    /**
     * Whether the server reports a paid membership (the centre info), not a trial.
     */
    fun isValid(): Boolean = UserInfoManager.isVip()

    /**
     * UserInfoManager.isTempMemberExpired: true while a trial membership's end lies after the server time.
     */
    fun isVipExpired(): Boolean = UserInfoManager.isTempMemberExpired()

    /**
     * Every login accessor below reads this, so a tourist token counts nowhere here.
     */
    fun isLogin(): Boolean = UserInfoManager.isAccountLoggedIn()

    /**
     * Same JVM name clash as isVip, here with fun isLogin().
     */
    @get:JvmName("isLoginProperty")
    val isLogin: Boolean
        get() = isLogin()

    fun isLoggedIn(): Boolean = isLogin()

    /**
     * Same JVM name clash, with fun isLoggedIn().
     */
    @get:JvmName("isLoggedInProperty")
    val isLoggedIn: Boolean
        get() = isLogin()

    /**
     * Read from UserInfoManager on each access; nothing is cached.
     */
    val hasNewRights: Boolean
        get() = UserInfoManager.hasNewRights()

    fun getUserId(): String = UserInfoManager.getUserId()

    fun getToken(): String = UserInfoManager.getToken()

    fun deviceId(): String = UserInfoManager.getDeviceId()

    fun saveLoginInfo(model: LoginInfoModel) {
        UserInfoManager.saveLoginInfo(model)
    }

    /**
     * Drops the stored account (UserInfoManager.logout), as before a new login is saved.
     */
    fun clearLoginInfo() {
        UserInfoManager.logout()
    }

    // ---- ads ----

    fun setAdRemoved(removed: Boolean) {
        // All setAd* variants set this one flag; the last call wins.
        adRemoved = removed
    }

    fun setAdHidden(hidden: Boolean) = setAdRemoved(hidden)

    fun setAdFree(free: Boolean) = setAdRemoved(free)

    fun setFeedAdRemoved(removed: Boolean) = setAdRemoved(removed)

    /**
     * Ads show while the app allows them (App.shouldShowAd) and no event has removed them.
     */
    fun isShowAd(): Boolean = !adRemoved && appConfig.shouldShowAd()

    fun isAdEnabled(): Boolean = isShowAd()

    /**
     * The exact negation: flag unset and config allowing ads gives isShowAd true, isAdFree false.
     */
    val isAdFree: Boolean
        get() = !isShowAd()

    /**
     * The ad entry of the camera lists (item type 0), shown under the same rule as MonitorViewModel's.
     */
    fun canAddCamera(): Boolean = isShowAd()

    // ---- pay switch ----

    /**
     * Whether the buy-time entry shows: payment is open.
     */
    fun canAddTime(): Boolean = appConfig.isOpenPay()

    /**
     * Whether the membership entries (buy, recharge, expiry date) show: payment is open.
     */
    fun getVipExpireTime(): Boolean = appConfig.isOpenPay()

    fun isAgreementRequired(): Boolean = isLogin()

    // ---- links and ids from the app configuration ----

    /** 用户使用协议 */
    val agreementUrl: String
        get() = appConfig.serviceLink()

    /**
     * The JvmName keeps this getter from clashing with fun getUserAgreementUrl() below.
     */
    @get:JvmName("userAgreementUrlProperty")
    val userAgreementUrl: String
        get() = appConfig.serviceLink()

    fun getUserAgreementUrl(): String = appConfig.serviceLink()

    /** 隐私政策 */
    @get:JvmName("privacyUrlProperty")
    val privacyUrl: String
        get() = appConfig.policyLink()

    fun getPrivacyUrl(): String = appConfig.policyLink()

    val privacyPolicyUrl: String
        get() = appConfig.policyLink()

    /** 会员服务协议 */
    @get:JvmName("serviceUrlProperty")
    val serviceUrl: String
        get() = appConfig.memberLink()

    fun getServiceUrl(): String = appConfig.memberLink()

    fun getServiceAgreementUrl(): String = appConfig.memberLink()

    fun getHelpUrl(): String = appConfig.personalInfoLink()

    /** 备案号, shown and copied on the mine page */
    fun recordNumber(): String = appConfig.appIcpRecordNumber()

    /** The filing page the 备案号 opens */
    fun webUrl(): String = appConfig.filingLink()

    /** Customer service contact copied by the contact dialog */
    val serviceContact: String
        get() = appConfig.serviceLink()

    /** Key of the one-click phone login */
    val authSecret: String
        get() = appConfig.aliMobileOneClickLoginKey()

    /**
     * Read from the config on each access; WechatHelper uses it as the WeChat app id.
     */
    @Suppress("PropertyName")
    val WXAPP_ID: String
        get() = appConfig.wxAppId()
}
