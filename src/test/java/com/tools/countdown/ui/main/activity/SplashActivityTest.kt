package com.tools.countdown.ui.main.activity

import android.os.Looper
import android.view.View
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UserInfo
import unnamed.UserManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() {
        TestBackend.server
    }

    @Test
    fun coldStartOnFreshInstallReachesMainWithTouristSession() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        consent.findViewById<View>(R.id.ll_allow).performClick()

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(UserInfo.isLoggedIn())
        assertFalse(UserManager.isLogin())
    }
}

internal fun <T : Any> waitFor(get: () -> T?): T {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        get()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out")
}
