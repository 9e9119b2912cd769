package com.jallenia.ad.config

/**
 * The app's settings for the ad layer. The channel can be replaced later by the attribution
 * channel the ad switch reports.
 */
class AdConfig(
    channel: String,
    val realChannel: String?,
    val version: String,
    val inject: AdCfgInject,
    val errorActivity: Class<*>,
    val splashActivity: Class<*>,
) {
    private var mChannel: String = channel

    fun getChannel(): String = mChannel

    fun setChannel(channel: String) {
        mChannel = channel
    }
}
