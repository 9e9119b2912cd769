package com.jallenia.tools

import android.app.Application

/**
 * The app's values the tools module reads: the application, version, channel and the signed-in
 * user.
 */
object Tools {
    /**
     * Reading app before init throws UninitializedPropertyAccessException; the other values are
     * empty strings until init.
     */
    lateinit var app: Application
        private set
    var appKey: String = ""
        private set
    var version: String = ""
        private set
    var channel: String = ""
        private set
    var userId: String = ""
        private set
    var token: String = ""
        private set

    /**
     * Each call replaces all six values, so pass the current ones for fields that did not change.
     */
    fun init(app: Application, appKey: String, version: String, channel: String, userId: String, token: String) {
        this.app = app
        this.appKey = appKey
        this.version = version
        this.channel = channel
        this.userId = userId
        this.token = token
    }
}
