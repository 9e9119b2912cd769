package unnamed

import java.net.URI

/**
 * The one setting that points the app's server addresses at another host: the system property
 * "app.server" (for example http://127.0.0.1:8080) replaces the scheme, host and port of every
 * address passed through resolve. Unset, the addresses the code names stay.
 */
object ServerAddress {
    fun resolve(url: String): String {
        // The trailing slash is dropped because rawPath already starts with one.
        val server = System.getProperty("app.server")?.trimEnd('/') ?: return url
        val uri = URI(url)
        return server + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
