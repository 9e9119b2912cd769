package com.jallenia.tools.util.storage

import com.google.gson.Gson

object CommonManager {
    /** The shared Gson for stored JSON values. */
    @JvmField
    val GSON: Gson = Gson()
}
