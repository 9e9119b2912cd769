/*
 * Mutable id, name and url entry; CollectBean lists these in picList.
 */
package com.jallenia.base.data.bean

data class CollectGroupBean(
    var id: String,
    var name: String,
    var url: String
)
