package unnamed

import java.util.Random

/**
 * Random source that delegates its requests to the [Random] returned by [random].
 */
public abstract class RandomBase : kotlin.random.Random() {
    /**
     * Every call goes through random(), so a subclass may hand back a per-thread or fresh Random
     * each time.
     */
    public abstract fun random(): Random

    override fun nextBits(bitCount: Int): Int =
            takeUpperBits(random().nextInt(), bitCount)

    override fun nextInt(): Int =
            random().nextInt()

    override fun nextInt(until: Int): Int =
            random().nextInt(until)

    override fun nextLong(): Long =
            random().nextLong()
}

/**
 * The upper bitCount bits of value; 0 when bitCount is 0.
 */
internal fun takeUpperBits(value: Int, bitCount: Int): Int = value.ushr(32 - bitCount) and (-bitCount).shr(31)
