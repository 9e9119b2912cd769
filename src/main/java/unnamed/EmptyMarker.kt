/*
 * Declares a member-less interface that holds a private nested open class.
 */
package unnamed

interface EmptyMarker {
    private open class EmptyMarker
}
