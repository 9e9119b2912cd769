/*
 * Abstracts a nanosecond time source; the singleton reads System.nanoTime directly.
 */
package unnamed

object NanoClock : Clock() {
    override fun nanoTime(): Long = System.nanoTime()
}

abstract class Clock {
    abstract fun nanoTime(): Long
}
