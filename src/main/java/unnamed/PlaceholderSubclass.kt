/*
 * Empty open classes, where PlaceholderSubclass extends PlaceholderParent and adds nothing.
 */
package unnamed

internal open class PlaceholderSubclass : PlaceholderParent()

internal open class PlaceholderParent
