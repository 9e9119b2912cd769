/*
 * Turns process lifecycle events into foreground and background callbacks on one optional
 * listener. ON_START maps to onForeground and ON_STOP to onBackground, while pause and resume are
 * only logged. Callbacks that arrive while no listener is set reach no one.
 */
package com.tools.countdown.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import unnamed.LogUtil

/**
 * Watches the process lifecycle and reports foreground/background changes to a listener.
 */
class ProcessLifecycleObserver : LifecycleObserver {

    private var listener: Listener? = null

    /**
     * On ProcessLifecycleOwner, ON_START arrives when the first activity starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogUtil.log("ProcessLifecycleObserver", "onStart")
        listener?.onForeground()
    }

    /**
     * ON_STOP arrives shortly after the last activity stops, so configuration changes do not
     * report background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogUtil.log("ProcessLifecycleObserver", "onStop")
        listener?.onBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogUtil.log("ProcessLifecycleObserver", "onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogUtil.log("ProcessLifecycleObserver", "onResume")
    }

    /**
     * Replaces any earlier listener; passing null stops further notifications.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        /**
         * 应用进入后台
         */
        fun onBackground()

        /**
         * 应用从后台到前台
         */
        fun onForeground()
    }
}
