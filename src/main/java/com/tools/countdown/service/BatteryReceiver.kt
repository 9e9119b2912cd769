/*
 * Converts each received battery intent into a percentage, caches it in a companion field read by
 * getBatteryLevel, and posts it as a BatteryEvent.
 */
package com.tools.countdown.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tools.countdown.event.BatteryEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Description 获取电池电量的广播接收者
 */
class BatteryReceiver : BroadcastReceiver() {

    companion object {
        private var batteryLevel: Float =0f
        fun getBatteryLevel():Float{
            return batteryLevel
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (null != intent) {
            // Multiplying by 1.0f forces float division: level 45 and scale 50 give 90f, posted as
            // 90.
            batteryLevel =
                intent.getIntExtra("level", -1) * 1.0f / intent.getIntExtra("scale", -1) * 100
            EventBus.getDefault().post(BatteryEvent(batteryLevel.toInt()))
        }
    }

}
