package com.jallenia.ad.gether.beans

/**
 * Ad network that delivered a gathered ad.
 */
enum class AdnType {
    PANGLE,
    BAIDU,
    KS,
    GDT,
    UNKNOWN
}
