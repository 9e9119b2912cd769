/*
 * Exercises the Monitor tab (main tab 0): adding a camera from a scanned pairing code, renaming
 * and deleting it from a row's menu, opening its live view only when viewing time is left, and
 * declining the live view's ad choice without gaining time. After each UI action the server state
 * is read back through Tabs.cameras, and rows are found by name after forcing a layout of the
 * list. Each test logs in with its own phone number, and login's time flag decides whether the
 * new-user time is claimed first.
 */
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
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tools.countdown.ui.monitor.Tabs.login
import com.tools.countdown.ui.monitor.Tabs.mainTab
import com.tools.countdown.ui.monitor.Tabs.shownDialog
import com.tools.countdown.ui.monitor.Tabs.started
import com.tools.countdown.ui.monitor.Tabs.waitFor
import unnamed.UserInfoManager
import unnamed.getMonitorService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MonitorTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Adds the camera through the service instead of the UI, with a device id built from the name,
     * e.g. 门口 gives dev-门口.
     */
    private fun addCamera(name: String): CameraBean = Tabs.addCamera("dev-$name", name)

    private fun cameras(): List<String?> = Tabs.cameras().map { it.name }

    private fun monitorTab(): MonitorFragment = mainTab(0)

    /**
     * Each call measures and lays out the list again at 1000x4000 px, so its children reflect the
     * latest adapter data; only rows that fit within that height are searched.
     */
    private fun MonitorFragment.row(name: String): View? {
        val list = requireView().findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Gives null when no laid-out row shows that name, which is the value waitFor keeps
        // polling past.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_monitor_name)?.text?.toString() == name }
    }

    @Test
    fun scannedCodeAddsACameraTheListShows() {
        login("13900000101", time = true)
        val tab = monitorTab()
        val host = tab.requireActivity()
        // Only the camera permission is granted here; the scanner is then seen as the next
        // activity started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A code with both key names but a numeric id is refused with a toast.
        tab.requireView().findViewById<View>(R.id.fl_add).performClick()
        // The first scan request is answered with a code whose SCAN_USER_ID is a number, not a
        // string.
        shadowOf(host).receiveResult(waitFor { shadowOf(host).nextStartedActivityForResult }.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, """{"SCAN_DEVICE_ID":"dev-100","SCAN_USER_ID":7}"""))
        // The toast is read from ShadowToast's latest one, and the wait ends only on this exact
        // text.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "扫码失败" } }
        tab.requireView().findViewById<View>(R.id.fl_add).performClick()
        val scan = waitFor { shadowOf(host).nextStartedActivityForResult }
        // A second tap must again launch VideoCaptureActivity as the scanner.
        assertEquals(VideoCaptureActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, """{"SCAN_DEVICE_ID":"dev-101","SCAN_USER_ID":"7"}"""))
        // A well-formed code leads to AddCameraActivity, and its intent is reused to build two
        // instances: one to cancel and one to confirm.
        val toAdd = started(host, AddCameraActivity::class.java)
        val cancelled = Robolectric.buildActivity(AddCameraActivity::class.java, toAdd).setup().get()
        // The scanned device id is carried into the add screen.
        assertEquals("dev-101", cancelled.findViewById<TextView>(R.id.tv_device_id).text.toString())
        cancelled.findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(cancelled.isFinishing)
        val add = Robolectric.buildActivity(AddCameraActivity::class.java, toAdd).setup().get()
        add.findViewById<EditText>(R.id.edtName).setText("客厅")
        add.findViewById<View>(R.id.ll_positive).performClick()
        // Confirming opens a further dialog, and its own positive button is clicked before the
        // list is checked.
        shownDialog(R.id.ll_positive).findViewById<View>(R.id.ll_positive).performClick()
        waitFor { tab.row("客厅") }
        // Exactly one camera on the server shows that the cancelled screen added nothing.
        assertEquals(listOf("客厅"), cameras())
    }

    @Test
    fun renameFromARowMenu() {
        login("13900000102", time = false)
        addCamera("门口")
        val tab = monitorTab()
        // ivMore opens the row's menu; row() is called again because each call lays the list out
        // anew, and the menu items are then looked up inside that row.
        waitFor { tab.row("门口") }.findViewById<View>(R.id.ivMore).performClick()
        tab.row("门口")!!.findViewById<View>(R.id.ll_rename).performClick()
        // The rename dialog is recognised by its et_name field.
        val dialog = shownDialog(R.id.et_name)
        dialog.findViewById<EditText>(R.id.et_name).setText("阳台")
        dialog.findViewById<View>(R.id.positive_layout).performClick()
        // The list must show the new name without the tab being rebuilt.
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
        // The confirmation dialog is recognised by its content_text view.
        shownDialog(R.id.content_text).findViewById<View>(R.id.positive_layout).performClick()
        // takeIf gives the tab itself only once the row is gone, so waitFor has a non-null value
        // to stop on.
        waitFor { tab.takeIf { it.row("车库") == null } }
        assertEquals(listOf<String>(), cameras())
    }

    @Test
    fun openingACameraNeedsTimeLeft() {
        login("13900000104", time = false)
        addCamera("卧室")
        val tab = monitorTab()
        waitFor { tab.row("卧室") }.performClick()
        // Without time left, tapping the row shows a dialog, which the test closes with its close
        // button.
        shownDialog(R.id.close_image).findViewById<View>(R.id.close_image).performClick()
        // Drains every started activity; generateSequence stops at the first null, so this proves
        // no MonitorActivity was started.
        assertEquals(null, generateSequence { shadowOf(tab.requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == MonitorActivity::class.java.name })

        // The new-user time is claimed directly through the service, and then the same row opens
        // the live view.
        runBlocking { getMonitorService().reportSeeVideoDuration(hashMapOf("newRights" to 1)) }
        tab.row("卧室")!!.performClick()
        val open = started(tab.requireActivity(), MonitorActivity::class.java)
        // The live view is built only once the TRTC app id is available.
        waitFor { runCatching { UserInfoManager.getAdkAppId() }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val monitor = Robolectric.buildActivity(MonitorActivity::class.java, open).setup().get()
        // The live view's title is the camera's name.
        assertEquals("卧室", monitor.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theLiveViewsAdChoiceGrantsNoTimeWithoutAWatchedVideo() {
        login("13900000105", time = true)
        val camera = addCamera("书房")
        val tab = monitorTab()
        waitFor { tab.row("书房") }.performClick()
        val open = started(tab.requireActivity(), MonitorActivity::class.java)
        waitFor { runCatching { UserInfoManager.getAdkAppId() }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val service = getMonitorService()
        // All viewing time is used up: reportCameraDuration is called until getCameraDuration
        // reports zero, however much each call consumes.
        runBlocking { while (service.getCameraDuration(HashMap()).data.duration > 0) service.reportCameraDuration(HashMap()) }

        // The camera phone broadcasts; the live view checks the time after a minute and finds none.
        Robolectric.buildActivity(MonitorActivity::class.java, open).setup()
        TRTCCloud(app).apply {
            // room_id comes from the camera added above, so this instance and the live view share
            // a room, and the user id camera stands for the other phone.
            enterRoom(TRTCCloudDef.TRTCParams().also { it.roomId = camera.room_id; it.userId = "camera" }, 0)
            startLocalPreview(true, null)
        }
        // idleFor moves Robolectric's main-looper clock a minute ahead and runs tasks due in that
        // span without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The dialog with close_image carries the ad choice, and positive_layout is the button
        // this test takes.
        shownDialog(R.id.close_image).findViewById<View>(R.id.positive_layout).performClick()
        // Ten rounds of one simulated second plus a real 100 ms sleep give main-thread tasks and
        // background work time to report any time they grant.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(100) }

        // A duration still at 0 means declining granted no time.
        assertEquals(0, runBlocking { service.getCameraDuration(HashMap()).data.duration })
    }
}
