package unnamed

import android.util.Log

/**
 * The app's one logger, over android.util.Log. AdLogger, AppLogger and LogUtil are this object.
 */
object Logger {
    /**
     * This tag is used by the one-argument calls and by e.
     */
    private const val TAG = "Logger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(msg: String) = log(msg)

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

typealias AdLogger = Logger
typealias AppLogger = Logger
typealias LogUtil = Logger

/**
 * The payment screen's event log: it writes to the log.
 */
object Analytics {
    /**
     * This goes to Log.d under the caller's tag, and nothing is sent elsewhere.
     */
    fun log(tag: String, msg: String) = Logger.log(tag, msg)
}
