package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screens reach the one store under several names; a key must meet across them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KvStoreTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        CoreModule.install(app)
        SQAdManager.app = app
    }

    @Test
    fun agreementAcceptedOnTheSplashIsSeenByMainAndTheInitializer() {
        assertEquals(false, KeyValueStore.get("is_accept_agreement", false))
        SpUtil.put("is_accept_agreement", true)
        assertEquals(true, SpHelper.get("is_accept_agreement", false))
        assertEquals(true, KeyValueStore.get("is_accept_agreement", false))
    }

    @Test
    fun touchGuideDateWrittenByMainIsClearedOnLogout() {
        SpHelper.put("IS_TOUCH_GUIDE_DIALOG", "2024-05-01")
        KvStore.delete("IS_TOUCH_GUIDE_DIALOG")
        assertEquals("", SpHelper.get("IS_TOUCH_GUIDE_DIALOG", ""))
    }

    @Test
    fun oaidSavedByTheAdLayerIsReadForLoginAndPay() {
        MMKVUtil.save("appOaid", "oaid-42")
        assertEquals("oaid-42", KvStore.store.get("appOaid", ""))
        assertEquals("oaid-42", KvStore.instance.getString("appOaid", ""))
    }
}
