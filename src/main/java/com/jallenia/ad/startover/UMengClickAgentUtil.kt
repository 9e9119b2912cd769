package com.jallenia.ad.startover

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.umeng.commonsdk.UMConfigure

object UMengClickAgentUtil {
    /**
     * Starts analytics for the app's channel; the app key comes from the manifest.
     */
    fun initUMengSdk(app: Application) {
        // The second null is the app key, which is then read from the manifest; the last is the
        // push secret.
        UMConfigure.init(app, null, SQAdManager.getAdConfig().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
