/*
 * Drives TaskChain with a recording listener: each task the chain starts and its final
 * taskComplete are appended to seen, so the list shows the order they came in. The first test ends
 * each non-interstitial task from inside the listener and expects the chain to pass over the
 * unfilled interstitial on its own. The second ends tasks by hand and checks two cases that move
 * nothing: a nextTask naming a task other than the current one, and a repeat of a task that has
 * already ended.
 */
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.TaskChainListener
import org.junit.Assert.assertEquals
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
class TaskChainTest {
    private lateinit var activity: Activity
    /**
     * Shared by the listener and the asserts; JUnit makes a new test instance for each test
     * method, so it starts empty each time.
     */
    private val seen = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        SQAdManager.initConfig(app, AdConfig("001", null, "1.0", object : AdCfgInject {
            override fun getUserId(ctx: Context) = "u1"
        }, errorActivity = Activity::class.java, splashActivity = Activity::class.java))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** A listener that ends every task except the ad steps, which the chain ends itself. */
    private fun listener(endTasks: Boolean) = object : TaskChainListener {
        override fun taskComplete() {
            seen.add("complete")
        }

        override fun task(type: TaskType) {
            seen.add(type.name)
            // With endTasks false nothing ends tasks here, and the test calls nextTask itself.
            if (endTasks && !type.isInterstitial) TaskChain.nextTask(activity, type)
        }
    }

    @Test
    fun tasksRunInOrderAndTheUnfilledInterstitialMovesOn() {
        TaskChain.setTask(activity, arrayListOf(TaskType.INTERSTITIAL_1, TaskType.CUSTOM_1, TaskType.PRIVACY, TaskType.CUSTOM_2), listener(true))
        TaskChain.startTask(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("INTERSTITIAL_1", "CUSTOM_1", "PRIVACY", "CUSTOM_2", "complete"), seen)
    }

    @Test
    fun theChainWaitsForTheCurrentTaskAndIgnoresOtherEnds() {
        TaskChain.setTask(activity, arrayListOf(TaskType.CUSTOM_1, TaskType.CUSTOM_2), listener(false))
        TaskChain.startTask(activity)
        // CUSTOM_2 is not the current task yet, so this end is ignored and only CUSTOM_1 has been
        // seen.
        TaskChain.nextTask(activity, TaskType.CUSTOM_2)
        assertEquals(listOf("CUSTOM_1"), seen)

        TaskChain.nextTask(activity, TaskType.CUSTOM_1)
        // This second end of CUSTOM_1 arrives once CUSTOM_2 has started and changes nothing.
        TaskChain.nextTask(activity, TaskType.CUSTOM_1)
        assertEquals(listOf("CUSTOM_1", "CUSTOM_2"), seen)

        TaskChain.nextTask(activity, TaskType.CUSTOM_2)
        assertEquals(listOf("CUSTOM_1", "CUSTOM_2", "complete"), seen)
    }
}
