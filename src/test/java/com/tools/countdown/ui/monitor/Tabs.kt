/*
 * Everything here waits through waitFor, which runs queued main-looper work and retries a getter,
 * so asynchronous service answers and UI updates settle before a test reads them. Camera calls go
 * through getMonitorService inside runBlocking. They rely on login having stored the device and
 * user ids first, so login must come before addCamera or cameras.
 */
package com.tools.countdown.ui.monitor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.monitor.lookphone.TestBackend
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContextHolder
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.getMonitorService

/** What the Monitor and Camera tab tests share: an account login, the main screen's tabs, waiting. */
object Tabs {
    /** An account login through the SMS flow; [time] claims the new user's viewing time. */
    fun login(phone: String, time: Boolean) {
        // The application context is set before any service or UserInfoManager use.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Each login starts as a non-VIP.
        UserManager.setVip(false)
        TestBackend.login(phone)
        // runBlocking finishes the newRights grant before the user-id wait begins.
        if (time) runBlocking { getMonitorService().reportSeeVideoDuration(hashMapOf("newRights" to 1)) }
        // A user id of "0" counts as not logged in, so the wait ends once a real id is stored.
        waitFor { UserInfoManager.getUserId().takeIf { it != "0" } }
    }

    /**
     * cameraUserId is always sent as the string 7, and the camera's owner is this phone's device
     * id; the camera is returned as the server reports it.
     */
    fun addCamera(cameraDeviceId: String, name: String): CameraBean = runBlocking {
        getMonitorService().addCamera(hashMapOf("cameraDeviceId" to cameraDeviceId, "cameraUserId" to "7",
            "deviceId" to UserInfoManager.getDeviceId(), "name" to name)).data
    }

    fun cameras(): List<CameraBean> = runBlocking {
        // The envelope's data is a list wrapper whose own data field holds the cameras.
        getMonitorService().getCameraList(hashMapOf("deviceId" to UserInfoManager.getDeviceId())).data.data
    }

    /** Tab [index] of the main screen, shown. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> mainTab(index: Int): F {
        // Each call builds a new MainActivity. The fragment is found by the tag f plus the index
        // and returned only once its view exists. The cast is unchecked, so a wrong F fails at the
        // caller.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchToTab(index)
        return waitFor { main.supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } as F? }
    }

    /**
     * Drains started intents in order until one targets cls; any skipped on the way are consumed
     * and no later read can see them.
     */
    fun started(host: Activity, cls: Class<*>): Intent =
        waitFor { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    /**
     * Only the latest dialog is considered, and only while it is showing and contains id, so an
     * older dialog is never returned.
     */
    fun shownDialog(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    /**
     * Each of up to 100 rounds idles the main looper and then checks; with 50 ms sleeps between
     * rounds, that gives about 5 s of real time before error("timed out"), and background threads
     * get time to post between rounds.
     */
    fun <T : Any> waitFor(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }
}
