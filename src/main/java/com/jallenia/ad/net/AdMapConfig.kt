/*
 * Pairs two class mappings; valid only when both are valid.
 */
package com.jallenia.ad.net

data class AdMapConfig(
    val adMap: ClsMapItem,
    val adDetailsMap: ClsMapItem
) {
    fun isValid(): Boolean {
        return adMap.isValid() && adDetailsMap.isValid()
    }
}
