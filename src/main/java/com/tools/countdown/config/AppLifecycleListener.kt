package com.tools.countdown.config

import com.tools.countdown.event.AppStatusChangedEvent
import unnamed.AppStateTracker
import org.greenrobot.eventbus.EventBus

/**
 * Posts app status events and notifies the state tracker when the app changes foreground state.
 */
internal class AppLifecycleListener internal constructor() :
    ProcessLifecycleObserver.Listener {
    override fun onForeground() {
        // The flag is true when going to background and false on foreground.
        EventBus.getDefault().post(AppStatusChangedEvent(false))
        AppStateTracker.onAppForeground()
    }

    /**
     * Posts the event before telling the tracker, so subscribers see it first.
     */
    override fun onBackground() {
        EventBus.getDefault().post(AppStatusChangedEvent(true))
        AppStateTracker.onAppBackground()
    }

}
