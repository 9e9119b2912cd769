/*
 * Checks the VIP trial and the server clock kept through UserSession against the test backend. A
 * trial end stored a minute ahead keeps VIP on until the main looper is moved 70 s forward. A
 * date-change broadcast makes the date listener fire a second time, which the test counts as a
 * second server-time fetch. The waitFor used here is the one imported from the main activity
 * package.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.didichuxing.doraemonkit.util.Utils
import com.monitor.lookphone.TestBackend
import com.tools.countdown.DateCallback
import com.tools.countdown.ui.main.activity.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrialMembershipTest {

    @Test
    fun theTrialEndTurnsVipOff() {
        // Evaluated only for the side effect of accessing the backend object before anything calls
        // it.
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Utils.init(app)
        UserManager.setVip(true)
        // The trial ends 60 s after the current real time.
        KvStore.put("TemporaryMemberTime", System.currentTimeMillis() + 60_000)

        // The clock is an object's state: an earlier test may have left it set, so wait for this fetch.
        val before = UserInfoManager.serviceTimeOffset
        UserSession.setDateListener(DateCallback)
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s of real time for the offset to differ from the value read before, which
        // shows this test's own fetch has landed.
        while (UserInfoManager.serviceTimeOffset == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(UserManager.isVip())

        // Moves the looper clock 70 s, past the trial end stored 60 s ahead; only main-looper
        // tasks due within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))

        assertFalse(UserManager.isVip())
    }

    @Test
    fun aNewDayFetchesTheServerTimeAgain() {
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val fetched = AtomicInteger()
        UserSession.setDateListener { fetched.incrementAndGet() }
        // Setting the listener triggers the first fetch, so the count must reach 1 before the
        // broadcast is sent.
        waitFor { fetched.get().takeIf { it == 1 } }
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // ACTION_DATE_CHANGED must cause exactly one more fetch; waitFor returns the 2 it waited
        // for.
        assertEquals(2, waitFor { fetched.get().takeIf { it == 2 } })
    }
}
