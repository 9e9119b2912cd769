package com.tools.countdown.ui.monitor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.client.android.Intents
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContextHolder
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.getMonitorService

@RunWith(RobolectricTestRunner::class)
class MonitorTabTest {
    private val server = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** An account login through the SMS flow; [time] claims the new user's viewing time. */
    private fun login(phone: String, time: Boolean) {
        AppContextHolder.init(app)
        UserManager.setVip(false)
        runBlocking {
            getMonitorService().sendMobileCode(hashMapOf("mobile" to phone))
            UserInfoManager.saveLoginInfo(getMonitorService().phoneLogin(
                hashMapOf("mobile" to phone, "verifyCode" to server.lastCode(phone)!!)).data)
            if (time) getMonitorService().reportSeeVideoDuration(hashMapOf("newRights" to 1))
        }
        waitFor { UserInfoManager.getUserId().takeIf { it != "0" } }
    }

    private fun addCamera(name: String): CameraBean = runBlocking {
        getMonitorService().addCamera(hashMapOf("cameraDeviceId" to "dev-$name", "cameraUserId" to "7",
            "deviceId" to UserInfoManager.getDeviceId(), "name" to name)).data
    }

    private fun cameras(): List<String?> = runBlocking {
        getMonitorService().getCameraList(hashMapOf("deviceId" to UserInfoManager.getDeviceId())).data.data.map { it.name }
    }

    /** The main screen's first tab. */
    private fun monitorTab(): MonitorFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor { main.supportFragmentManager.findFragmentByTag("f0")?.takeIf { it.view != null } as MonitorFragment? }
    }

    private fun started(host: Activity, cls: Class<*>): Intent =
        waitFor { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    private fun MonitorFragment.row(name: String): View? {
        val list = requireView().findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_monitor_name)?.text?.toString() == name }
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    private fun shownDialog(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    @Test
    fun scannedCodeAddsACameraTheListShows() {
        login("13900000101", time = true)
        val tab = monitorTab()
        val host = tab.requireActivity()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tab.requireView().findViewById<View>(R.id.fl_add).performClick()
        val scan = waitFor { shadowOf(host).nextStartedActivityForResult }
        assertEquals(VideoCaptureActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, """{"SCAN_DEVICE_ID":"dev-101","SCAN_USER_ID":"7"}"""))
        val add = Robolectric.buildActivity(AddCameraActivity::class.java, started(host, AddCameraActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.edtName).setText("客厅")
        add.findViewById<View>(R.id.ll_positive).performClick()
        shownDialog(R.id.ll_positive).findViewById<View>(R.id.ll_positive).performClick()
        waitFor { tab.row("客厅") }
        assertEquals(listOf("客厅"), cameras())
    }

    @Test
    fun renameFromARowMenu() {
        login("13900000102", time = false)
        addCamera("门口")
        val tab = monitorTab()
        waitFor { tab.row("门口") }.findViewById<View>(R.id.ivMore).performClick()
        tab.row("门口")!!.findViewById<View>(R.id.ll_rename).performClick()
        val dialog = shownDialog(R.id.et_name)
        dialog.findViewById<EditText>(R.id.et_name).setText("阳台")
        dialog.findViewById<View>(R.id.positive_layout).performClick()
        waitFor { tab.row("阳台") }
        assertEquals(listOf("阳台"), cameras())
    }

    @Test
    fun deleteFromARowMenuAfterConfirming() {
        login("13900000103", time = false)
        addCamera("车库")
        val tab = monitorTab()
        waitFor { tab.row("车库") }.findViewById<View>(R.id.ivMore).performClick()
        tab.row("车库")!!.findViewById<View>(R.id.ll_delete).performClick()
        shownDialog(R.id.content_text).findViewById<View>(R.id.positive_layout).performClick()
        waitFor { cameras().isEmpty().takeIf { it && tab.row("车库") == null } }
    }

    @Test
    fun openingACameraNeedsTimeLeft() {
        login("13900000104", time = false)
        addCamera("卧室")
        val tab = monitorTab()
        waitFor { tab.row("卧室") }.performClick()
        shownDialog(R.id.close_image).findViewById<View>(R.id.close_image).performClick()
        assertEquals(null, generateSequence { shadowOf(tab.requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == MonitorActivity::class.java.name })

        runBlocking { getMonitorService().reportSeeVideoDuration(hashMapOf("newRights" to 1)) }
        tab.row("卧室")!!.performClick()
        val open = started(tab.requireActivity(), MonitorActivity::class.java)
        waitFor { runCatching { UserInfoManager.getAdkAppId2() }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val monitor = Robolectric.buildActivity(MonitorActivity::class.java, open).setup().get()
        assertEquals("卧室", monitor.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
