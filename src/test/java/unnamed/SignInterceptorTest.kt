/*
 * Checks the signing of monitor API calls in two ways. A real service call made through
 * RetrofitClientHolder is sent to a MockWebServer, where its path, headers, JSON body and sign
 * header are examined, and SignInterceptor.sign is tested directly for key sorting and skipped
 * entries. The test application answers AppConfig with fixed values, so the device and base fields
 * added to each body are known in advance. The app.server system property points requests at the
 * mock server, and it is restored after each test.
 */
package unnamed

import android.app.Application
import com.google.gson.JsonParser
import java.math.BigInteger
import java.security.MessageDigest
import com.jallenia.base.data.net.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SignInterceptorTest.ConfigApp::class)
class SignInterceptorTest {

    /** An application that answers AppConfig as App does, with fixed values. */
    class ConfigApp : Application(), AppConfig {
        override fun onCreate() {
            super.onCreate()
            // CoreModule is installed in onCreate, before any test method runs.
            CoreModule.install(this)
        }
        override fun isTestMode() = false
        override fun isDebugMode() = false
        override fun shouldShowAd() = true
        override fun isOpenPay() = true
        override fun isPrivacyAgreed() = true
        override fun setPrivacyAgreed() {}
        override fun isChannel004() = false
        override fun serviceLink() = "https://links.example/service"
        override fun sdkInfoLink() = "https://links.example/sdk"
        override fun personalInfoLink() = "https://links.example/personal"
        override fun filingLink() = "https://links.example/filing"
        override fun memberLink() = "https://links.example/member"
        override fun policyLink() = "https://links.example/policy"
        override fun appClient() = "android"
        override fun projectId() = "p-1"
        override fun appKey() = "k"
        override fun wxAppId() = "wx"
        override fun appIcpRecordNumber() = "icp"
        override fun aliMobileOneClickLoginKey() = "ali"
        /**
         * Adds model=Pixel to every body, so it appears in both the expected fields and the signed
         * string.
         */
        override fun addDeviceParams(params: HashMap<String, Any?>, url: String) = params.apply { put("model", "Pixel") }
        /**
         * Adds projectId to the body, where the test expects p-1 alongside the projectId header.
         */
        override fun addBaseParams(params: HashMap<String, Any?>) = params.apply { put("projectId", projectId()) }
        override fun searchKeywords() = hashMapOf<String, ArrayList<String>>()
    }

    private val server = MockWebServer()
    /**
     * The property's value before the test, kept so that stop can put it back.
     */
    private val appServer: String? = System.getProperty("app.server")

    @After
    fun stop() {
        // System.setProperty throws on a null value, so an absent value is cleared instead.
        if (appServer == null) System.clearProperty("app.server") else System.setProperty("app.server", appServer)
        server.shutdown()
    }

    /**
     * BigInteger drops leading zero digits, and %032x pads the hex back to the full 32 characters
     * of an MD5.
     */
    private fun md5(text: String) =
        "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    @Test
    fun aServiceCallGoesOutAsJsonSignedOverItsSortedFields() = runBlocking {
        // The stored login supplies the token tok-1, which must come back in the Authorization
        // header.
        KvStore.put("LoginInfo", """{"token":"tok-1","login_type":2}""")
        server.enqueue(MockResponse().setBody("""{"code":"200","msg":"ok","data":{}}"""))
        server.start()
        // The server has to be started before its url is read, and the property has to be set
        // before the client creates the service.
        System.setProperty("app.server", server.url("/").toString())
        val service = RetrofitClientHolder.instance.client().create("https://monitor-api.example/", ApiService::class.java)

        // id goes in as the Int 12; asString below reads a JSON number or string alike as "12".
        val result = execute { service.renameCamera(hashMapOf("name" to "客厅", "id" to 12)) }

        assertTrue(result is Result.Success)
        val sent = server.takeRequest()
        assertEquals("/camera/renameCamera", sent.path)
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("application/json"))
        assertEquals("tok-1", sent.getHeader("Authorization"))
        assertEquals("p-1", sent.getHeader("projectId"))
        val json = JsonParser.parseString(sent.body.readUtf8()).asJsonObject
        val fields = json.keySet().associateWith { json[it].asString }
        assertEquals(mapOf("name" to "客厅", "id" to "12", "model" to "Pixel", "projectId" to "p-1"), fields)
        // The signed string lists the keys sorted (id, model, name, projectId) as key=value with
        // no separators, then the secret pair, hashed as lowercase hex MD5.
        assertEquals(md5("id=12model=Pixelname=客厅projectId=p-1secret=SIGN_SECRET_PLACEHOLDER"), sent.getHeader("sign"))
    }

    @Test
    fun signSortsKeysAndSkipsNullsMapsListsAndTheSignItself() {
        val data = mapOf("b" to 2, "a" to "x", "n" to null, "m" to mapOf("k" to 1), "l" to listOf(1), "sign" to "old")
        // Only a and b are signed: the null n, the map m, the list l and the existing sign are all
        // left out, which gives a=xb=2 followed by secret=K.
        assertEquals(md5("a=xb=2secret=K"), SignInterceptor().sign(data, "K"))
    }
}
