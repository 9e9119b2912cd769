package unnamed

/**
 * Represents a closed range of values between the [start] and [endInclusive] values.
 *
 * The range contains all values between start and end of the range, that is `value >= start && value <= endInclusive`.
 */
interface ClosedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    val start: T
    /**
     * The maximum value in the range.
     */
    val endInclusive: T

    /**
     * Checks whether the specified [value] belongs to this range.
     */
    operator fun contains(value: T): Boolean {
        // Both bounds are inclusive: start 1 and endInclusive 3 match 1, 2 and 3, and when start
        // exceeds the end nothing matches.
        return value >= start && value <= endInclusive
    }

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    fun isEmpty(): Boolean = start > endInclusive
}
