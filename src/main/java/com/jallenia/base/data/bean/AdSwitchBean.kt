package com.jallenia.base.data.bean

import unnamed.JsonName

/**
 * isShowAd is read from the JSON key "isShowAd"; it defaults to an empty string when absent.
 */
class AdSwitchBean {
    @JsonName("isShowAd")
    var isShowAd: String = ""
}
