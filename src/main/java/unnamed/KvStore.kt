package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one key-value store (SharedPreferences). A value keeps the type it was put with; get
 * returns it as stored, or default when the key is absent. SpUtil, SpHelper and KeyValueStore are
 * this store under the names their callers use.
 */
object KvStore {

    val instance: KvStore
        get() = this

    val store: KvStore
        get() = this

    /**
     * This is fetched on every access, and the platform returns the same instance for a given
     * name.
     */
    private val prefs: SharedPreferences
        get() = AppContextHolder.getApplication().getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        // Any other type is stored as its toString, so it reads back as a String.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the value.
        editor.apply()
    }

    /**
     * The stored type comes back unchanged: an Int stored under a key is returned as an Int even
     * when default is a Long.
     */
    fun get(key: String, default: Any): Any = prefs.all[key] ?: default

    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun putString(key: String, value: String) = put(key, value)

    /**
     * A non-String value under the key gives default, not a conversion.
     */
    fun getString(key: String, default: String): String? = prefs.all[key] as? String ?: default
}

typealias SpUtil = KvStore

typealias SpHelper = KvStore

typealias KeyValueStore = KvStore
