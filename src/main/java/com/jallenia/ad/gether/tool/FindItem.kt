package com.jallenia.ad.gether.tool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * An object found in an object graph, with the steps from the root to it. Paths read like
 * "mAdInfo.list[0].url".
 */
data class FindItem(val obj: Any, val path: List<PathItem>) {

    /** Number of steps from the root; the root itself is depth 0. */
    val depth: Int
        get() = path.size

    val simplePath: String
        get() = joinPath(path.map { it.getSimplePath() })

    /** Like [simplePath], but a field declared in a superclass is written "(Declaring.Class)name". */
    val pathWithDeclaringCls: String
        get() = joinPath(path.map { it.getPathWithDeclaringCls() })

    /** True when the found object is text starting with http:// or https://. */
    val isHttpUrl: Boolean
        get() {
            val text = when (obj) {
                is CharSequence -> obj.toString()
                is CharArray -> String(obj)
                is ByteArray -> String(obj, Charsets.UTF_8)
                else -> return false
            }
            return text.startsWith("http://") || text.startsWith("https://")
        }

    /** Set by [asyncGetUrlMediaCategory]; null until then, or when the server could not be asked. */
    var mediaInfo: MediaInfo? = null

    /**
     * Asks the URL's server (a HEAD request) what the URL serves and keeps the answer in
     * [mediaInfo].
     */
    suspend fun asyncGetUrlMediaCategory(): MediaInfo? {
        if (!isHttpUrl) return null
        val url = when (obj) {
            is CharArray -> String(obj)
            is ByteArray -> String(obj, Charsets.UTF_8)
            else -> obj.toString()
        }
        mediaInfo = withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "HEAD"
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    connection.connect()
                    val contentType = connection.contentType
                    MediaInfo(contentType, MediaCategory.fromContentType(contentType))
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
        }
        return mediaInfo
    }

    private fun joinPath(steps: List<String?>): String {
        val sb = StringBuilder()
        for (step in steps) {
            if (step == null) continue
            if (sb.isNotEmpty() && !step.startsWith("[")) sb.append('.')
            sb.append(step)
        }
        return sb.toString()
    }

    companion object {
        private const val TIMEOUT_MS = 5000
    }
}
