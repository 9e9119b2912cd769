/*
 * Declares an empty open base class and one empty final subclass.
 */
package unnamed

internal class StubBase : Base()

internal open class Base
