package com.jallenia.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.TimeChangeManager

/**
 * Registered by TimeChangeManager.register: a date change reaches its listeners as onDateChanged,
 * the minute tick and a set clock as onTimeChanged.
 */
class TimeChangeBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored. ACTION_TIME_TICK reaches only receivers registered in code,
        // not ones declared in the manifest.
        when (intent.action) {
            Intent.ACTION_DATE_CHANGED -> TimeChangeManager.notifyDateChanged()
            Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED -> TimeChangeManager.notifyTimeChanged()
        }
    }
}
