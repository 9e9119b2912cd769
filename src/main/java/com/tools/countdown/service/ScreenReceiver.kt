/*
 * Turns the system screen-on and screen-off broadcasts into ScreenStatusEvent posts on the default
 * EventBus, and ignores any other action.
 */
package com.tools.countdown.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tools.countdown.event.ScreenStatusEvent
import org.greenrobot.eventbus.EventBus

/**
 * Screen on/off broadcasts before O, posted as the same ScreenStatusEvent NewScreenReceiver posts.
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // The event's flag is false when the screen comes on and true when it goes off.
            Intent.ACTION_SCREEN_ON -> EventBus.getDefault().post(ScreenStatusEvent(false))
            Intent.ACTION_SCREEN_OFF -> EventBus.getDefault().post(ScreenStatusEvent(true))
        }
    }
}
