/*
 * Covers the first-launch privacy consent. On a fresh install, allowing consent on the splash
 * screen leads to MainActivity with a tourist session. The dialog's agree callback runs once even
 * if allow is tapped twice. Each agreement link in the dialog text opens WebViewActivity with its
 * own URL. The file also declares the shared waitFor helper used by other test files.
 */
package com.tools.countdown.ui.main.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.view.activity.WebViewActivity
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
import unnamed.PrivacyDialog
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
        // Waits for the first showing dialog, which here is the consent dialog.
        val consent = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        consent.findViewById<View>(R.id.ll_allow).performClick()

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The two session checks differ on purpose: UserInfo reports a session while UserManager
        // reports no login, which together make the tourist state.
        assertTrue(UserInfo.isLoggedIn())
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun aSecondTapOnAgreeContinuesOnce() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var agreed = 0
        // The second callback counts how often the dialog continues after agreement. The first is
        // left empty.
        PrivacyDialog.showPrivacyDialog(host, false, {}, { agreed++ })
        val allow = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.ll_allow)
        allow.performClick()
        allow.performClick()
        // Advances the clock 2 s so any delayed second continuation would already have run before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, agreed)
    }

    @Test
    fun eachAgreementLinkOpensItsOwnPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val links = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .findViewById<TextView>(com.dramero.privacy_dialog.R.id.tv_agreement)
        // Finds the link's text in the spanned agreement text and clicks the one ClickableSpan
        // over it. single() fails if there are none or several. It then returns the started
        // screen's class and its "url" extra.
        fun open(link: String): Pair<String?, String?> {
            // The splash drops a second start of the same screen within 500 ms: let the clock pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val text = links.text as Spanned
            val at = text.indexOf(link)
            text.getSpans(at, at + link.length, ClickableSpan::class.java).single().onClick(links)
            val page = shadowOf(splash).nextStartedActivity
            return page.component?.className to page.getStringExtra("url")
        }
        assertEquals(WebViewActivity::class.java.name to ProjectJsonConfig.serviceLink, open("《服务协议》"))
        assertEquals(WebViewActivity::class.java.name to ProjectJsonConfig.policyLink, open("《隐私协议》"))
    }
}

/**
 * Polls up to 100 times. Each round advances the main looper 500 ms of virtual time, so delayed
 * posts run, then sleeps 50 ms. That allows about 50 s of virtual time before error(). Callers
 * with a Boolean condition use takeIf, so false becomes null and polling continues.
 */
internal fun <T : Any> waitFor(get: () -> T?): T {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        get()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out")
}
