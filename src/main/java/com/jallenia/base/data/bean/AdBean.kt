package com.jallenia.base.data.bean

/**
 * 广告开关相关数据类
 */
data class AdBean(
    var isShowAd: String
)
