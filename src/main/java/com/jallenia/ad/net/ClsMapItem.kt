/*
 * Per-class mapping of keys to RefItem lists; valid needs a non-empty class name and map.
 */
package com.jallenia.ad.net

data class ClsMapItem(
    val clsName: String,
    val map: Map<String, List<RefItem>>,
) {
    fun isValid(): Boolean {
        return clsName.isNotEmpty() && !map.isNullOrEmpty()
    }
}
