package unnamed

/**
 * Private to this file and adds nothing to PlaceholderBase.
 */
private open class Placeholder : PlaceholderBase()
