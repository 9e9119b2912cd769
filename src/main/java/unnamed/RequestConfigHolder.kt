package unnamed

/**
 * Gives SignInterceptor the app's request configuration (App, through AppConfig).
 */
object RequestConfigHolder {
    /**
     * Each call builds a new RequestConfig over the current AppConfig.
     */
    fun getConfig(): RequestConfig = RequestConfig(AppContextHolder.config())
}

class RequestConfig(private val app: AppConfig) {

    /**
     * Request paths whose listed parameters are sent unchanged.
     */
    fun getConvertRules(): Map<String, List<String>> = app.searchKeywords()

    /**
     * No cipher for the parameters is known here, so the values go out as given; the app adds its
     * device fields for the url.
     */
    fun encryptParams(params: HashMap<String, Any>, url: String): Map<String, Any?> {
        // The map is copied so the caller's map is left unchanged and the values may be null.
        val copy = HashMap<String, Any?>(params)
        // A null from addDeviceParams falls back to the copy.
        return app.addDeviceParams(copy, url) ?: copy
    }

    /**
     * The parameters plus the app's common fields (token, version, channel, client, project).
     */
    fun buildRequestParams(params: Map<String, Any?>): Map<String, Any?> = app.addBaseParams(HashMap(params))

    fun getAppClient(): String = app.appClient()

    fun getProjectId(): String = app.projectId()
}
