/*
 * AdMapConfig entries by key; valid when non-empty and every entry is valid.
 */
package com.jallenia.ad.net

data class AdMapConfigs(val adMapConfigs: Map<String, AdMapConfig>) {
    fun isValid(): Boolean = adMapConfigs.isNotEmpty() && adMapConfigs.values.all { it.isValid() }
}
