/*
 * Reports screen on or off over the default EventBus. After registerListener, each display change,
 * whichever displayId it names, reads the state of the default display captured at construction
 * and posts ScreenStatusEvent(false) when on or ScreenStatusEvent(true) when off;
 * unregisterListener stops the callbacks.
 */
package com.tools.countdown.service

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import com.tools.countdown.event.ScreenStatusEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Description 屏幕亮屏或者灭屏的监听器
 */

class NewScreenReceiver(private val context: Context) : DisplayManager.DisplayListener {

    private var displayManager: DisplayManager? =
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private var display: Display? = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // States other than STATE_ON and STATE_OFF, such as dozing, post no event.
        if (display != null && display!!.state == Display.STATE_ON) {
            //亮屏
            EventBus.getDefault().post(ScreenStatusEvent(false))
        } else if (display != null && display!!.state == Display.STATE_OFF) {
            //灭屏
            EventBus.getDefault().post(ScreenStatusEvent(true))
        }
    }

    override fun onDisplayRemoved(displayId: Int) {}

    fun registerListener() {
        displayManager?.registerDisplayListener(this, null)
    }

    fun unregisterListener() {
        displayManager?.unregisterDisplayListener(this)
    }

}
