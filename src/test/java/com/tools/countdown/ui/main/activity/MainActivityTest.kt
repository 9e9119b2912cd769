/*
 * Builds MainActivity as a tourist with the test server in place and follows its startup dialogs.
 * It taps the touch guide's get button, then allow in the consent dialog, and collects every
 * activity started until TutorialActivity shows up. It then checks that the tutorial-opened flag
 * is stored. Waiting uses the file-level waitFor declared beside SplashActivityTest, which
 * advances the main looper's clock.
 */
package com.tools.countdown.ui.main.activity

import android.view.View
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        TestBackend.server
    }

    @Test
    fun startupChainWithAdsOnPassesItsUnfilledInterstitialsAndReachesTheTutorial() {
        // A tourist with ads on: the chain holds both interstitials around the touch guide.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shadow = shadowOf(main)
        // The daily touch guide: start it (no ad fills, a tourist is sent to log in).
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.get_layout) != null } }
            .findViewById<View>(R.id.get_layout).performClick()
        // The consent step.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ll_allow) != null } }
            .findViewById<View>(R.id.ll_allow).performClick()

        // Drains the intents already started. generateSequence stops at the first null, and each
        // intent read is removed from the shadow.
        val started = generateSequence { shadow.nextStartedActivity }.toMutableList()
        val tutorial = waitFor {
            // Each poll appends newly started intents and yields null until the tutorial's intent
            // is among them, which keeps waitFor going.
            started += generateSequence { shadow.nextStartedActivity }
            started.firstOrNull { it.component?.className == TutorialActivity::class.java.name }
        }
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        // SpHelper.get returns an untyped value, so it is cast to Boolean.
        assertTrue(SpHelper.get("IS_OPEN_TUTORIAL_PAGE", false) as Boolean)
    }
}
