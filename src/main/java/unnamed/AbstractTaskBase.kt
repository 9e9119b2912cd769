/*
 * Declares an abstract base that extends BaseLoader and implements Marker.
 */
package unnamed

abstract class AbstractTaskBase : BaseLoader(), Marker

open class BaseLoader
