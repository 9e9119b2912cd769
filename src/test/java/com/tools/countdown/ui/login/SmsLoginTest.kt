/*
 * Drives SmsLoginActivity against TestBackend's server. Each test ticks the agreement, types a
 * number and requests a code, then waits until the server has issued the code and the send button
 * shows the 60 s countdown. The tests cover a good code (account saved, LoginEvent posted, screen
 * finishing), a number refused before any code is issued, and a wrong code whose server message is
 * toasted. The test object itself subscribes to EventBus for the length of each test.
 */
package com.tools.countdown.ui.login

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.tools.countdown.databinding.ActivitySmsLoginBinding
import com.monitor.lookphone.TestBackend
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserInfoManager
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    /**
     * Synchronized because events are added by whatever thread posts them while the test thread
     * reads the list.
     */
    private val events: MutableList<LoginEvent> = Collections.synchronizedList(ArrayList())

    @Subscribe
    fun onLogin(event: LoginEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        // Referenced only so the server object exists before any screen is built.
        TestBackend.server
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * The content view's first child is the layout root, and findBinding returns the binding
     * attached to it. The !! fails if that root has no binding.
     */
    private fun SmsLoginActivity.binding(): ActivitySmsLoginBinding =
        DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Polls for up to 5 s, draining the main looper every 20 ms. It idles once more after the
     * wait, so callbacks posted by the last step run before the asserts.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openWithCode(phone: String): Pair<SmsLoginActivity, String> {
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val b = activity.binding()
        b.tvAgreement.performClick()
        b.etPhone.setText(phone)
        b.tvSendSms.performClick()
        // Waits both for the server to hold a code for this number and for the countdown to show.
        // The text ending in "S" marks the countdown, and its first value must be "60S".
        waitFor { TestBackend.server.lastCode(phone) != null && b.tvSendSms.text.endsWith("S") }
        assertEquals("60S", b.tvSendSms.text.toString())
        return activity to TestBackend.server.lastCode(phone)!!
    }

    @Test
    fun loginWithTheSentCodeSavesTheAccountAndPostsLoginEvent() {
        val (activity, code) = openWithCode("13800138001")
        activity.binding().etCode.setText(code)
        activity.binding().btnLogin.performClick()
        waitFor { UserInfoManager.isAccountLoggedIn() && activity.isFinishing }
        assertTrue(UserInfoManager.isAccountLoggedIn())
        assertTrue(events.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun badNumberIsRefused() {
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        activity.binding().tvAgreement.performClick()
        // Nothing should reach the server for this number, which the null lastCode below confirms
        // after a single looper drain.
        activity.binding().etPhone.setText("12800138002")
        activity.binding().tvSendSms.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(TestBackend.server.lastCode("12800138002"))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val (activity, code) = openWithCode("13800138003")
        // Chooses a code that cannot match the real one: "111111" if the sent code happens to be
        // "000000", otherwise "000000".
        activity.binding().etCode.setText(if (code == "000000") "111111" else "000000")
        activity.binding().btnLogin.performClick()
        // The toast shows its text in its own view.
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text.toString()
        waitFor { toast() == "验证码错误" }
        assertEquals("验证码错误", toast())
        // A refused code leaves the user logged out and the screen open.
        assertFalse(UserInfoManager.isAccountLoggedIn())
        assertFalse(activity.isFinishing)
    }
}
