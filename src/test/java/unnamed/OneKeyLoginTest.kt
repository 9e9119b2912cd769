/*
 * Checks the one-key login fallback on a device whose SIM reads as ready. When the service cannot
 * be used, requesting a token must call the last callback given to initAuth, which here opens
 * SmsLoginActivity. It must call it once, so that no second activity start follows.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {

    @Test
    fun unavailableServiceFallsBackToSmsLoginOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY)
        // The trailing lambda is the fallback under test, and it is the only callback that records
        // anything.
        OneKeyLogin.initAuth(activity, UserManager.userModel.authSecret, {}, {}) {
            activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
        }
        OneKeyLogin.requestLoginToken(activity) {}
        // This runs whatever the login code posted to the main looper before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmsLoginActivity::class.java.name, started.component!!.className)
        // A null second read shows the fallback started only one activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
