package com.tools.countdown.config

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.event.AppStatusChangedEvent
import com.tools.countdown.ui.mine.activity.AboutUsActivity
import com.tools.countdown.ui.main.activity.FrontActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.main.activity.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.tools.countdown.ui.main.activity.waitFor

/**
 * ProcessLifecycleOwner and androidx.startup keep the first application they meet in static state, so
 * this test runs in a sandbox of its own (another instrumentation config), as a fresh process would.
 * Its TestBackend is a second server; the other tests' app.server is restored afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class AppLifecycleTest {
    /**
     * Each AppStatusChangedEvent's isOnBackground, in posting order.
     */
    private val events = mutableListOf<Boolean>()
    /**
     * Read when the test is constructed, before this sandbox's TestBackend may point app.server at
     * its own port.
     */
    private val otherServer = System.getProperty("app.server")

    @After
    fun restoreServer() {
        System.setProperty("app.server", otherServer)
    }

    @Subscribe
    fun onStatus(event: AppStatusChangedEvent) {
        events += event.isOnBackground
    }

    /** Each interstitial asked for and not filled leaves the ad layer's warning. */
    private fun interstitialsAsked() = ShadowLog.getLogs().count { it.msg.startsWith("interstitial load failed") }

    @Test
    fun returningFromTheBackgroundPostsBothEventsPassesTheWarmStartScreenAndLoadsOnce() {
        // This sandbox's server is started before the splash sends its first request.
        TestBackend.server
        EventBus.getDefault().register(this)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Accepting the consent dialog lets the splash go on to main.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.ll_allow).performClick()
        val toMain = waitFor { shadowOf(splash.get()).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        splash.pause().stop().destroy()

        // With the splash destroyed, stopping main sends the app to the background; the wait is
        // for that true event.
        main.pause().stop()
        waitFor { events.takeIf { it.lastOrNull() == true } }
        // Counted before the return, so the assertion below sees only the load the warm start asks
        // for.
        val asked = interstitialsAsked()
        main.restart().start().resume()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Other starts may be queued ahead of FrontActivity; they are drained until it appears.
        val warm = waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == FrontActivity::class.java.name } }
        main.pause()
        val front = Robolectric.buildActivity(FrontActivity::class.java, warm).setup()
        waitFor { front.get().takeIf { it.isFinishing } }
        // Front pauses, main resumes, then front stops, as when one activity returns to another,
        // so the app never counts as backgrounded.
        front.pause()
        main.resume()
        front.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(asked + 1, interstitialsAsked())

        // A page of the main screen opens and closes: not a return from the background, no loading step.
        val page = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        // Main stops while the page is still started, so the app stays in the foreground: no
        // event, no interstitial.
        main.pause().stop()
        page.pause()
        main.restart().start().resume()
        page.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(asked + 1, interstitialsAsked())

        // Foreground at start, background on stop, foreground on return; the page adds nothing.
        assertEquals(listOf(false, true, false), events)
        assertEquals(Lifecycle.State.RESUMED, main.get().lifecycle.currentState)
        EventBus.getDefault().unregister(this)
    }
}
