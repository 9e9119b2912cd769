package com.jallenia.ad.startover

/**
 * The splash screen's side of the ad start-up.
 */
interface AdInitListener {
    /** The ad SDK has started. */
    fun adInitCallBack()

    /** The attribution channel is known. */
    fun updateChannel(channel: String)

    /** The user has to accept the privacy policy first. */
    fun showYinSi()

    /** Analytics has started. */
    fun uMengInitCallBack()

    /** Start-up is done: the cold-launch splash ad may be shown, then the app goes on. */
    fun coldLaunchSplashAfterToMain()
}
