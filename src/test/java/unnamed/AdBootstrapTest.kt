/*
 * Runs the ad splash bootstrap against the test backend with the isCompliant switch set to 1, and
 * waits for the callback that leads to the main screen. It then checks that pay reads as open and
 * that the compliant flag was saved in MMKV. The backend flag is reset before the assertions, so a
 * failing assertion does not leave the switch changed on the shared backend.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.didichuxing.doraemonkit.util.Utils
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.MMKVUtil
import com.monitor.lookphone.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBootstrapTest {

    @Test
    fun theBootstrapStoresTheReplacementsAdSwitch() {
        TestBackend.server.adSwitch["isCompliant"] = "1"
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AdInit.initAdForApplication(app)
        // isOpenPay is stored as 0 before the bootstrap, so the assertion that it is open holds
        // only if the bootstrap writes it again.
        MMKVUtil.save("isOpenPay", "0")
        var started = false
        val listener = object : AdInitListener {
            override fun adInitCallBack() {}
            override fun updateChannel(channel: String) {}
            override fun showYinSi() {}
            override fun uMengInitCallBack() {}
            // Only this callback ends the wait below.
            override fun coldLaunchSplashAfterToMain() {
                started = true
            }
        }
        val config = AdConfig("001", null, "1.0", object : AdCfgInject {
            override fun getUserId(ctx: android.content.Context) = "0"
        }, Application::class.java, Application::class.java)

        AdInit.initAdForSplash(app, true, config, listener)
        // The loop polls the main looper for up to 8 s of real time; on timeout, started stays
        // false and assertTrue reports it.
        val deadline = System.currentTimeMillis() + 8000
        while (!started && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        TestBackend.server.adSwitch["isCompliant"] = "0"
        assertTrue(started)
        assertTrue(AdInit.isOpenPay())
        assertEquals("1", MMKVUtil.get("isCompliant", "0"))
    }
}
