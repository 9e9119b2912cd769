/*
 * Keeps a process-wide listener list and registers a broadcast receiver for date changes, minute
 * ticks and clock changes; the two notify methods call every listener in the order added.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.jallenia.base.receiver.TimeChangeBroadcastReceiver

object TimeChangeManager {
    private var listeners = mutableListOf<TimeChangeListener>()

    /**
     * 时间监听器
     */
    interface TimeChangeListener {
        fun onTimeChanged()
        fun onDateChanged()
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per notification.
     */
    fun addListener(listener: TimeChangeListener) {
        listeners.add(listener)
    }

    fun notifyDateChanged() {
        listeners.forEach { it.onDateChanged() }
    }

    //注册时间广播接收器
    fun register(context: Context) {
        val filter = IntentFilter()
        //日期改变
        filter.addAction(Intent.ACTION_DATE_CHANGED)

        //每分钟触发
        filter.addAction(Intent.ACTION_TIME_TICK)

        //时间被设置
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // One receiver instance is created lazily and reused by later register calls.
        if (receiver == null) {
            receiver = TimeChangeBroadcastReceiver()
        }
        context.registerReceiver(receiver, filter)

    }

    private  var receiver: TimeChangeBroadcastReceiver? = null

    fun notifyTimeChanged() {
        listeners.forEach { it.onTimeChanged() }
    }
}
