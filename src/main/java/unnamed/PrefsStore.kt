/*
 * Stores single values in SharedPreferences, using the key as both the file name and the entry
 * name, so each key gets its own file. Writes use apply(), which saves asynchronously. Reads
 * return "" or 0 when the key is absent.
 */
package unnamed

import android.content.Context

object PrefsStore {
    fun putLong(context: Context, key: String?, value: Long) {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putBoolean(context: Context, key: String?, value: Boolean) {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getString(context: Context, key: String?): String? {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        return prefs.getString(key, "")
    }

    fun getLong(context: Context, key: String?): Long {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        return prefs.getLong(key, 0)
    }

}
