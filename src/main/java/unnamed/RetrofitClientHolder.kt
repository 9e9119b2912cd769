package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's HTTP client: one OkHttp client that signs every form POST (SignInterceptor), and Retrofit
 * services over it with Gson. Every base URL goes through ServerAddress.resolve, so the system property
 * app.server points them all at another host.
 */
class RetrofitClientHolder private constructor() {

    /**
     * There is one OkHttp client, so every service shares its connection pool and the signing
     * interceptor.
     */
    private val client = Client(OkHttpClient.Builder().addInterceptor(SignInterceptor()).build())

    fun client(): Client = client

    class Client(private val okHttpClient: OkHttpClient) {
        /**
         * Each call builds a new Retrofit and service, and only the OkHttp client is shared.
         */
        fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
            .baseUrl(ServerAddress.resolve(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        /**
         * The lazy delegate builds this on first use and is synchronized by default.
         */
        val instance: RetrofitClientHolder by lazy { RetrofitClientHolder() }
    }
}
