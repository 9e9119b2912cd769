/*
 * Thin wrappers over android.util.Log; the overloads without a tag log under the fixed tag "SQAd".
 */
package com.jallenia.ad.util

import android.util.Log

object LogUtil {
    private const val TAG = "SQAd"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
