package unnamed

/**
 * Open and memberless, so it serves only as a base to extend.
 */
internal open class Placeholder
