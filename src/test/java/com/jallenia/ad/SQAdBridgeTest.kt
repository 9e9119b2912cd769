/*
 * Checks that SQAdBridge falls through when no ad fills under Robolectric: a cold-launch splash
 * calls its next-step callback once without showing, and a feed reports one load failure and adds
 * nothing to its container. setUp first readies AppContextHolder and SQAdManager's config, then
 * builds a set-up Activity that both tests use. Each test idles the main looper before asserting,
 * so callbacks the bridge posted have run.
 */
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.listener.FeedAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SQAdBridgeTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        unnamed.AppContextHolder.init(RuntimeEnvironment.getApplication())
        // AdConfig gets a fixed user id through AdCfgInject and plain Activity classes for its
        // error and splash screens, so no screen of the app is involved.
        SQAdManager.initConfig(RuntimeEnvironment.getApplication(), AdConfig("001", null, "1.0", object : AdCfgInject {
            override fun getUserId(ctx: Context) = "u1"
        }, errorActivity = Activity::class.java, splashActivity = Activity::class.java))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun anUnfilledSplashStillGoesOnToTheNextStep() {
        var shown = false
        var nextSteps = 0
        SQAdBridge(activity).startColdLaunchSplash(activity, FrameLayout(activity), { shown = true }) { nextSteps++ }
        // Idling the main looper runs whatever the bridge posted, so the flag and counter below
        // hold their final values.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(shown)
        assertEquals(1, nextSteps)
    }

    @Test
    fun anUnfilledFeedReportsLoadFailure() {
        var failures = 0
        val container = FrameLayout(activity)
        SQAdBridge(activity).startFeed(activity, container, object : FeedAdListener {
            override fun onAdLoadedFail() {
                failures++
            }
        }, preload = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures)
        // The failed load attached no view to the container.
        assertEquals(0, container.childCount)
    }
}
