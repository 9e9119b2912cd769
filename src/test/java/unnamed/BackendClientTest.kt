package unnamed

import com.jallenia.base.data.net.Result
import com.monitor.lookphone.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own ApiService and signed client against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignInterceptorTest.ConfigApp::class)
class BackendClientTest {
    @Test
    fun aTouristAddsACameraAndTheListShowsIt() = runBlocking {
        TestBackend.server
        val api = getMonitorService()

        val login = execute { api.doRegisterTourist(hashMapOf("deviceId" to "client-test-device")) }
        assertTrue(login is Result.Success)
        UserInfoManager.saveLoginInfo((login as Result.Success).data)

        val added = execute { api.addCamera(hashMapOf("cameraDeviceId" to "cam-7", "cameraUserId" to "3", "name" to "客厅")) }
        assertTrue(added is Result.Success)
        val list = execute { api.getCameraList(hashMapOf()) }
        assertEquals(listOf("客厅"), (list as Result.Success).data.data.map { it.name })
    }
}
