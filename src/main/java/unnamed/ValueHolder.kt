/*
 * Exposes one read-only value of type T to readers.
 */
package unnamed

public interface ValueHolder<T> {
    public val value: T
}
