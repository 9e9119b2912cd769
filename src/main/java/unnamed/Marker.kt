/*
 * Declares an empty interface and gives it the alias Marker.
 */
package unnamed

interface PureReactiveSubscriber

typealias Marker = PureReactiveSubscriber
