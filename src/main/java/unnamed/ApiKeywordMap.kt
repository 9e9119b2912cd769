package unnamed

/**
 * Builds AppConfig.searchKeywords(): request path to the parameter names sent unchanged.
 */
object ApiKeywordMap {
    /**
     * If two entries share a path, the later one wins.
     */
    fun of(vararg entries: Pair<String, ArrayList<String>>): HashMap<String, ArrayList<String>> =
        hashMapOf(*entries)
}

object ApiPath {
    /**
     * A path with no keywords keeps an empty list.
     */
    fun entry(path: String, keywords: ArrayList<String>?): Pair<String, ArrayList<String>> =
        path to (keywords ?: ArrayList())
}

object Keywords {
    /**
     * With no names the list is empty.
     */
    fun of(vararg names: String): ArrayList<String> = arrayListOf(*names)
}
