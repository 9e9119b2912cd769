/*
 * An integer range whose bounds are IntProgression's stored values with step 1. It is empty
 * whenever the start exceeds the end, and every empty range compares equal to every other and
 * hashes to -1. The companion holds one shared empty range, built as 1..0.
 */
package unnamed

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = startValue
    /**
     * Empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
     */
    override fun equals(other: Any?): Boolean { if (other is IntRange) { return isEmpty() && other.isEmpty() || startValue == other.startValue && endValue == other.endValue } else { return false } }
    override fun hashCode(): Int { return if (isEmpty()) -1 else (31 * startValue + endValue) }

    override fun isEmpty(): Boolean = startValue > endValue

    override val endInclusive: Int get() = endValue

    override fun toString(): String = "$startValue..$endValue"

    public override fun contains(value: Int): Boolean = startValue <= value && value <= endValue

    companion object {
        private val EMPTY = IntRange(1, 0)

        public fun getEmpty(): IntRange = EMPTY
    }
}

/**
 * The bounds IntRange reads; the step is kept as given.
 */
public open class IntProgression(val startValue: Int, val endValue: Int, val step: Int)
