package com.tools.countdown.ui.monitor

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.monitor.activity.MonitorStatusActivity
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContextHolder
import unnamed.MonitorItem
import unnamed.UserInfoManager
import unnamed.getMonitorService

@RunWith(RobolectricTestRunner::class)
class MonitorTabTest {
    private val phone = "13800138000"

    @Before
    fun login() {
        TestBackend.server
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        runBlocking {
            getMonitorService().sendMobileCode(hashMapOf("mobile" to phone))
            val code = TestBackend.server.lastCode(phone)!!
            UserInfoManager.saveLoginInfo(getMonitorService().phoneLogin(hashMapOf("mobile" to phone, "verifyCode" to code)).data)
        }
    }

    /** What a scanned code leads to: camera/addCamera with the code's device and user ids. */
    private fun addScannedCamera(name: String): CameraBean = runBlocking {
        getMonitorService().addCamera(hashMapOf("cameraDeviceId" to "dev-$name", "cameraUserId" to "7",
            "deviceId" to UserInfoManager.getDeviceId(), "name" to name)).data
    }

    private fun cameras(): List<CameraBean> = runBlocking {
        getMonitorService().getCameraList(hashMapOf("deviceId" to UserInfoManager.getDeviceId())).data.data
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(100)
        }
        assertTrue(check())
    }

    @Test
    fun addedCameraShowsInTheOfflineList() {
        addScannedCamera("客厅")
        val activity = Robolectric.buildActivity(MonitorStatusActivity::class.java,
            MonitorStatusActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data.orEmpty().any { (it as MonitorItem).camera?.name == "客厅" } }
    }

}
