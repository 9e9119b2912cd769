/*
 * Read-only avatar record with a collect count, id, name and url.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class Avatar(
    val collectNum: Int,
    val id: Int,
    val name: String,
    val url: String
)
