package com.jallenia.ad.util

import android.content.Context
import com.jallenia.ad.SQAdManager

/**
 * The ad layer's view of the app's key-value store (the "kv_store" preferences the app keeps its
 * other values in, so a key such as "appOaid" is one value for both). A value keeps the type it
 * was saved with; get returns it as stored, or [default] when the key was never saved.
 */
object MMKVUtil {
    private val prefs
        get() = SQAdManager.app.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(key: String, default: Any): Any = prefs.all[key] ?: default
}
