/*
 * Builds the monitor ApiService from the shared client; monitorService's lazy delegate runs it
 * once.
 */
package unnamed

internal val MonitorServiceInitializer: () -> ApiService = { RetrofitClientHolder.instance.client().create(
    "https://monitor-api.example/", ApiService::class.java)
}
