/*
 * Builds the weather ApiService from the shared client; the private weatherService lazy delegate
 * runs it once.
 */
package unnamed

internal val WeatherServiceInitializer: () -> ApiService = {
    RetrofitClientHolder.instance.client().create("https://weather-api.example/", ApiService::class.java)
}
