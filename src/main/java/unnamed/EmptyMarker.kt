package unnamed

/**
 * Private and open, so only this file can subclass it.
 */
private open class EmptyMarker
