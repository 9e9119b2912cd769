/*
 * Empty open classes, where a private nested Placeholder extends PlaceholderBase.
 */
package unnamed

internal open class Placeholder {
    private open class Placeholder : PlaceholderBase()
}

internal open class PlaceholderBase
