/*
 * Tests the Mine tab against TestBackend: MineFragment is hosted in a bare AppCompatActivity and
 * sent TabChangedEvent(3). The profile and the time statistics page must show the remaining time,
 * feedback must reach the server, and both log out and account deletion must leave a tourist
 * session. A row is opened by clicking it, taking the started intent and building that screen from
 * it. Every host built is kept so it can be torn down after each test. Waiting uses the shared
 * waitFor, with takeIf turning an unmet condition into null.
 */
package com.tools.countdown.ui.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.ui.main.activity.waitFor
import com.tools.countdown.ui.mine.activity.AccountSettingActivity
import com.tools.countdown.ui.mine.activity.FeedBackActivity
import com.tools.countdown.ui.mine.activity.TimeCountActivity
import com.tools.countdown.ui.mine.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpHelper
import unnamed.UserInfo
import unnamed.UserManager
import unnamed.getMonitorService

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Controllers of every host built in a test, torn down in closeTabs.
     */
    private val hosts = ArrayList<ActivityController<AppCompatActivity>>()

    /** A tab left open would go on answering the login and pay events of later tests. */
    @After
    fun closeTabs() = hosts.forEach { it.pause().stop().destroy() }

    /**
     * Returns the user id the server assigned to this number. The !! fails if the login produced
     * none.
     */
    private fun login(phone: String): String = TestBackend.login(phone).userId!!

    /** The Mine tab as MainActivity shows it when its tab is picked. */
    private fun mineTab(): Pair<AppCompatActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { hosts += it }.get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Posted only after commitNow, so the fragment is attached when the event arrives.
        EventBus.getDefault().post(TabChangedEvent(3))
        return host to fragment.requireView()
    }

    /** Opens the screen the row starts, as the system would. */
    private fun <T : android.app.Activity> open(host: AppCompatActivity, row: Int, screen: Class<T>): T {
        host.findViewById<View>(row).performClick()
        // The intent the click started, removed from the host's shadow as it is read.
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Opens a confirmation dialog with the given button and checks that back does not close it. It
     * then taps the positive button and waits until the activity finishes.
     */
    private fun confirm(activity: android.app.Activity, button: Int) {
        activity.findViewById<View>(button).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.onBackPressed() // the callers ask for a dialog that only its buttons close
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.positive_layout).performClick()
        // takeIf turns false into null, so waitFor keeps polling until the activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun profileShowsTheRemainingTime() {
        val id = login("13900139001")
        runBlocking { getMonitorService().reportSeeVideoDuration(hashMapOf("newRights" to "1")) } // 1800 s
        val (host, tab) = mineTab()
        // 1800 s is 0 hours 30 minutes, so the tag must read "00小时30分钟".
        waitFor { tab.findViewById<TextView>(R.id.tv_user_tag).text.toString().takeIf { it == "00小时30分钟" } }
        // The nickname is "用户" followed by the server's user id.
        assertEquals("用户$id", tab.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // The time statistics page, and its recharge entry for a user without a trial.
        val times = open(host, R.id.stv_look_time, TimeCountActivity::class.java)
        // The time page formats the same 1800 s the same way.
        waitFor { times.findViewById<TextView>(R.id.remaining_time_text).text.toString().takeIf { it == "00小时30分钟" } }
        assertEquals(View.VISIBLE, times.findViewById<View>(R.id.tv_recharge).visibility)
    }

    @Test
    fun feedbackIsStoredByTheServer() {
        login("13900139002")
        val feedback = open(mineTab().first, R.id.ll_privacy, FeedBackActivity::class.java)
        feedback.findViewById<EditText>(R.id.et).setText("画面有时卡顿")
        feedback.findViewById<EditText>(R.id.wechat_edit).setText("wx-feedback")
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { feedback.isFinishing.takeIf { it } }
        // single fails if the content is missing or stored more than once.
        val stored = TestBackend.server.feedback().single { it.content == "画面有时卡顿" }
        assertEquals("wx-feedback", stored.contact)
    }

    @Test
    fun logOutGivesATouristSession() {
        login("13900139003")
        // Sets a touch guide date so the check below can see log out clear it to "".
        SpHelper.put("IS_TOUCH_GUIDE_DIALOG", "2024-05-01") // the day MainActivity last showed its touch guide
        val settings = open(mineTab().first, R.id.iv_head, AccountSettingActivity::class.java)
        confirm(settings, R.id.tv_loginout)
        assertTrue(UserInfo.isLoggedIn())
        assertFalse(UserManager.isLogin())
        assertEquals("", SpHelper.get("IS_TOUCH_GUIDE_DIALOG", ""))
    }

    @Test
    fun deleteAccountRemovesTheAccount() {
        val id = login("13900139004")
        val settings = open(mineTab().first, R.id.iv_head, AccountSettingActivity::class.java)
        // After deletion, the session is a tourist one, as after log out.
        confirm(settings, R.id.tv_unregister)
        assertTrue(UserInfo.isLoggedIn())
        assertFalse(UserManager.isLogin())
        // The same number now signs up afresh.
        assertNotEquals(id, login("13900139004"))
    }
}
