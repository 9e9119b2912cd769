/*
 * Rewrites POST requests that carry form bodies: it copies the fields into a map, runs them
 * through the shared config's encryption and parameter building, and sends the result as a JSON
 * body. It adds auth, app, project and sign headers. The signature is computed over the same final
 * map that is serialized. Every other request proceeds untouched.
 */
package unnamed

import com.jallenia.ad.util.Md5Util
import com.jallenia.base.manager.AppInfo
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

public class SignInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder: Request.Builder?
        var newRequest: Request?
        var newBody: RequestBody?
        val request = chain.request()
        if ("POST" == request.method()) {
            val oldBody = request.body()
            // Only form bodies are converted; a POST with any other body, like any non-POST, falls
            // through to proceed unchanged.
            if (oldBody is FormBody) {
                val paramsMap: HashMap<String, Any> = HashMap()
                val requestUrl = request.url().uri().toString()

                RequestConfigHolder.getConfig().getConvertRules().apply {
                    val filterConvert = filter { (key, _) ->
                        requestUrl.startsWith(key)
                    }
                    val exclude = filterConvert.isNotEmpty()
                    val convertParams = if (filterConvert.isNotEmpty()) {
                        filterConvert.values.iterator().next()
                    } else {
                        ArrayList()
                    }
                }
                //加密参数，不加密符合规则的字段
                var i = 0
                while (i < oldBody.size()) {
                    // value gives the decoded value and encodedName the still-encoded name; a
                    // repeated name keeps only its last value.
                    val value = oldBody.value(i)
                    val key = oldBody.encodedName(i)
                    paramsMap[key] = value
                    i++
                }
                val config = RequestConfigHolder.getConfig()

                val encryptMap =
                    config.encryptParams(paramsMap, requestUrl)

                // Encryption runs first, then the final map is built; this one map is both
                // serialized and signed.
                val realParams = config.buildRequestParams(encryptMap)

                newBody = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    Gson().toJson(realParams)
                )

                newRequestBuilder = request.newBuilder()
                newRequestBuilder.addHeader("Authorization", UserInfoManager.getToken())
                newRequestBuilder.addHeader("version", AppInfo.version)
                newRequestBuilder.addHeader("channel", AppInfo.channel)
                newRequestBuilder.addHeader("appClient", RequestConfigHolder.getConfig().getAppClient())
                newRequestBuilder.addHeader("projectId", RequestConfigHolder.getConfig().getProjectId())
                newRequestBuilder.addHeader("sign", sign(realParams, "SIGN_SECRET_PLACEHOLDER"))
                newRequestBuilder.addHeader("content-type", "application/json")




                newRequest = newRequestBuilder.post(newBody!!).build()
                return chain.proceed(newRequest)
            }
        }

        return chain.proceed(request)
    }


    /**
     * @return 生成签名
     */
    fun sign(data: Map<String, Any?>, signKey: String): String {
        var beforeSign = ""

        // 进行字典升序排序
        val keys: MutableList<String> = ArrayList(data.keys)
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        keys.sort()
        // 遍历排序后的字典，将所有参数按"key=value"格式拼接在一起
        for (key in keys) {
            if (key == "sign") continue
            val value = data[key]
            // Null values, nested maps and lists are left out of the signed text, as is any key
            // named sign.
            if (value == null || value is Map<*, *> || value is List<*>) continue
            beforeSign = "${beforeSign}&${key}=${value}"
        }
        beforeSign += "&secret=${signKey}"

        // Example: {b=2, a=1} with key K gives "&a=1&b=2&secret=K", then "a=1b=2secret=K" once
        // every & is stripped, including any & inside values.
        beforeSign = beforeSign.replace("&", "")
        //加密
        return Md5Util.md5(beforeSign)
    }


}
