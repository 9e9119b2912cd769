/*
 * Gson maps the JSON key isShowAd to a string that defaults to empty.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

class AdSwitchBean {
    @SerializedName("isShowAd")
    var isShowAd: String = ""
}
