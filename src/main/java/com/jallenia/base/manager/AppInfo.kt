package com.jallenia.base.manager

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * The app's version and channel. channel is the install channel; realChannel starts equal to it and
 * follows the channel the ad layer attributes the user to (updateChannel).
 */
object AppInfo {

    /**
     * The getters are renamed on the JVM so they do not clash with getChannel() and getVersion().
     */
    @get:JvmName("channel")
    var channel: String = "000"
        private set

    @get:JvmName("version")
    var version: String = ""
        private set

    val realChannel = MutableLiveData(channel)

    fun getChannel(): String = channel

    fun getVersion(): String = version

    fun init(app: Application) {
        version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun updateChannel(channel: String) {
        // postValue works from any thread. Observers get the value later on the main thread, and
        // of several quick posts they may see only the last.
        realChannel.postValue(channel)
    }
}
