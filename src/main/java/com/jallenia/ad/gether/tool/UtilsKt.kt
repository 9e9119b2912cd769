/*
 * Resolves a slash-separated pointer against nested JSONObject and JSONArray values.
 */
package com.jallenia.ad.gether.tool

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getByPointer(pointer: String): Any? {
    var ret: Any? = this
    // E.g. "/a/0" reads key a, then index 0; a missing step or a scalar midway returns null.
    pointer.trimStart('/').split('/').forEach { f ->
        ret = when (ret) {
            is JSONObject -> (ret as JSONObject).opt(f)
            is JSONArray -> (ret as JSONArray).opt(f.toInt())
            else -> return null
        }
        if (ret == null) return null
    }
    return ret
}
