package unnamed

/**
 * The feed-ad switch of the album page: UserManager's ad flag.
 */
object FeedAdConfig {
    /**
     * Hiding the feed ad sets the same flag as ad removal.
     */
    fun setStartFeedAdHidden(hidden: Boolean) {
        UserManager.setAdRemoved(hidden)
    }
}
