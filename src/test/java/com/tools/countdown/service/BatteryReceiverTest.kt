/*
 * Calls BatteryReceiver.onReceive directly with a battery-changed intent and collects the
 * BatteryEvent it posts on the default EventBus. Level 45 on scale 50 must come out as 90, both in
 * the event and in the receiver's static level.
 */
package com.tools.countdown.service

import android.app.Application
import android.content.Intent
import com.tools.countdown.event.BatteryEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryReceiverTest {
    /**
     * A subscriber that records each posted level. It is registered only around the one onReceive
     * call.
     */
    class Collector {
        val levels = mutableListOf<Int>()

        @Subscribe
        fun onBattery(event: BatteryEvent) {
            levels.add(event.battery)
        }
    }

    @Test
    fun aBatteryChangePostsTheLevel() {
        val collector = Collector()
        EventBus.getDefault().register(collector)
        // 45 out of a scale of 50 is 45 / 50 × 100 = 90.
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50)

        BatteryReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        // Unregistered before the asserts. With EventBus's default posting thread mode the event
        // is delivered during onReceive, so the list is already filled here.
        EventBus.getDefault().unregister(collector)

        assertEquals(listOf(90), collector.levels)
        assertEquals(90f, BatteryReceiver.getBatteryLevel())
    }
}
