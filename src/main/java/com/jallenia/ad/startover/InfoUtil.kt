package com.jallenia.ad.startover

import android.app.Application
import android.os.Build
import com.jallenia.ad.SQAdManager

object InfoUtil {
    /**
     * Adds the app and device fields the ad service reads to [params] and returns it.
     */
    fun putParams(params: HashMap<String, Any>, app: Application): HashMap<String, Any> {
        val config = SQAdManager.getAdConfig()
        // Keys already in params are overwritten.
        params["packageName"] = app.packageName
        params["version"] = config.version
        params["channel"] = config.getChannel()
        // The map holds no nulls, so a missing realChannel or OS release is sent as an empty
        // string.
        params["realChannel"] = config.realChannel ?: ""
        params["userId"] = config.inject.getUserId(app)
        params["model"] = Build.MODEL
        params["brand"] = Build.BRAND
        params["osVersion"] = Build.VERSION.RELEASE ?: ""
        return params
    }
}
