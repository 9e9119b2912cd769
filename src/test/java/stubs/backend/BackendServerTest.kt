package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Drives the backend stand-in with signed JSON bodies as SignInterceptor sends them. */
class BackendServerTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    // SignInterceptor.sign, written out again so the server's own copy is checked against it.
    private fun sign(params: Map<String, Any>): String {
        val text = params.keys.sorted().joinToString("") { "$it=${params[it]}" } + "secret=SIGN_SECRET_PLACEHOLDER"
        return "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))
    }

    private fun post(path: String, params: Map<String, Any>, token: String = "", sign: String = sign(params)): JsonObject {
        val request = HttpRequest.newBuilder(URI.create("${server.url}/$path"))
            .header("Authorization", token).header("sign", sign).header("content-type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(params))).build()
        val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(body).asJsonObject
    }

    @Test
    fun touristAddsACameraAndListsIt() {
        val login = post("login/doRegisterTourist", mapOf("deviceId" to "phone-1", "model" to "m", "realChannel" to "001"))
        val token = login["data"].asJsonObject["token"].asString
        assertEquals(1, login["data"].asJsonObject["login_type"].asInt)

        val added = post("camera/addCamera", mapOf("cameraDeviceId" to "cam-1", "cameraUserId" to "7",
            "deviceId" to "phone-1", "name" to "Hall"), token)
        assertEquals("200", added["code"].asString)

        val list = post("camera/getCameraList", mapOf("deviceId" to "phone-1"), token)["data"].asJsonObject
        assertEquals(1, list["total"].asInt)
        val camera = list["data"].asJsonArray[0].asJsonObject
        assertEquals("Hall", camera["name"].asString)
        assertEquals("cam-1", camera["camera_device_id"].asString)
        assertEquals(1, camera["status"].asInt)
    }

    @Test
    fun wrongSignIsRefused() {
        val answer = post("login/doRegisterTourist", mapOf("deviceId" to "phone-1"), sign = "0".repeat(32))
        assertEquals("403", answer["code"].asString)
    }

    @Test
    fun smsLoginNeedsTheCodeAndPaymentWaitsForConfirmation() {
        post("login/sendMobileCode", mapOf("mobile" to "13800000000"))
        val wrong = post("login/doMobileLogin", mapOf("mobile" to "13800000000", "verifyCode" to "x"))
        assertEquals("400", wrong["code"].asString)
        val login = post("login/doMobileLogin",
            mapOf("mobile" to "13800000000", "verifyCode" to server.lastCode("13800000000")!!))
        val token = login["data"].asJsonObject["token"].asString

        assertEquals("200", post("vip/buyVipAli", mapOf("vipConfigId" to "4"), token)["code"].asString)
        val duration = { post("camera/getCameraDuration", mapOf(), token)["data"].asJsonObject["duration"].asInt }
        assertEquals(0, duration())
        server.confirmPayment(server.orders().single().id)
        assertEquals(36_000, duration())
        post("camera/reportCameraDuration", mapOf("cameraDeviceId" to "cam-1"), token)
        assertEquals(36_000 - 60, duration())
    }
}
