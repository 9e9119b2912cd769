package unnamed

import com.jallenia.ad.SQAdManager

/**
 * Whether the app is coming back from the background: AppLifecycleListener reports each move, and the
 * ad layer's isFromBack (SQAdManager) follows it.
 */
object AppStateTracker {
    private var wentToBackground = false

    fun init() {
        wentToBackground = false
    }

    fun onAppForeground() {
        // Once the app has been backgrounded, every later foreground reports true. Only init
        // clears the flag.
        SQAdManager.setFromBack(wentToBackground)
    }

    fun onAppBackground() {
        wentToBackground = true
    }
}
