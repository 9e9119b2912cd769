package com.jallenia.ad.util

import unnamed.KvStore

/**
 * The ad layer's view of the app's key-value store, so a key such as "appOaid" is one value for
 * both. A value keeps the type it was saved with; get returns it as stored, or [default] when the
 * key was never saved.
 */
object MMKVUtil {
    fun save(key: String, value: Any) = KvStore.put(key, value)

    /**
     * Callers cast the result, so the default must have the type the key was saved with.
     */
    fun get(key: String, default: Any): Any = KvStore.get(key, default)
}
