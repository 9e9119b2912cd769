/*
 * getAddCustomExtMaterialConfig posts to a path relative to the base address. The other two calls
 * take a full address from the caller through @Url. All three send their params as form fields and
 * must be called from a coroutine.
 */
package com.jallenia.ad.util

import com.jallenia.ad.net.AdConfigBean
import com.jallenia.base.data.net.BaseResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ServerAddress

/**
 * The ad service: the ad switch, the OAID blacklist and the ad-gathering class map. Every address,
 * the base one and the full ones the callers pass, goes through [ServerAddress].
 */
object AdReportUtil {
    private const val BASE_URL = "https://api.adreport.example/"

    interface AdReportApi {
        @FormUrlEncoded
        @POST("ad/getAddCustomExtMaterialConfig")
        suspend fun getAddCustomExtMaterialConfig(@FieldMap params: HashMap<String, Any>): BaseResponse<String>

        @FormUrlEncoded
        @POST
        suspend fun getAdSwitchV4(@Url url: String, @FieldMap params: HashMap<String, Any>): BaseResponse<AdConfigBean>

        @FormUrlEncoded
        @POST
        suspend fun getBlackId(@Url url: String, @FieldMap params: HashMap<String, Any>): BaseResponse<AdConfigBean>
    }

    /**
     * The client and service are built once, on the first getApi call, and shared after that.
     */
    private val service: AdReportApi by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Every outgoing request, including those whose address came through @Url, has its
                // URL passed through ServerAddress.resolve just before it is sent.
                chain.proceed(request.newBuilder().url(ServerAddress.resolve(request.url().toString())).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(ServerAddress.resolve(BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AdReportApi::class.java)
    }

    fun getApi(): AdReportApi = service
}
