package unnamed

/**
 * What the shared modules ask of the app: switches, links, client ids and the common request
 * fields. App implements it; RequestConfigHolder and UserManager read it from the application.
 */
interface AppConfig {
    fun isTestMode(): Boolean
    fun isDebugMode(): Boolean
    fun shouldShowAd(): Boolean
    fun isOpenPay(): Boolean
    fun isPrivacyAgreed(): Boolean
    /**
     * Records agreement. This interface has no call to withdraw it.
     */
    fun setPrivacyAgreed()
    fun isChannel004(): Boolean

    fun serviceLink(): String
    fun sdkInfoLink(): String
    fun personalInfoLink(): String
    fun filingLink(): String
    fun memberLink(): String
    fun policyLink(): String
    fun appClient(): String
    fun projectId(): String
    fun appKey(): String
    fun wxAppId(): String
    fun appIcpRecordNumber(): String
    fun aliMobileOneClickLoginKey(): String

    /**
     * The device variant may return null. The base variant always returns a map.
     */
    fun addDeviceParams(params: HashMap<String, Any?>, url: String): HashMap<String, Any?>?
    fun addBaseParams(params: HashMap<String, Any?>): HashMap<String, Any?>

    /**
     * Request paths, each with the parameter names sent unchanged.
     */
    fun searchKeywords(): HashMap<String, ArrayList<String>>
}
