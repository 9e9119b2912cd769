/*
 * One named reflective reference: a field, a method or a reference path.
 */
package com.jallenia.ad.net

data class RefItem(
    val type: ReflectType,
    val name: String,
    val path: String
) {
    enum class ReflectType { FIELD, METHOD, REF_PATH }
}
