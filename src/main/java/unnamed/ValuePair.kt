package unnamed

import java.io.Serializable

/**
 * Data class for general key-value pair.
 *
 * @param A is a type of first value.
 * @param B is a type of second value.
 */
data class ValuePair<A, B>(
    val first: A,
    val second: B
): Serializable {

    /**
     * Prints as (1, a) rather than the data-class form ValuePair(first=1, second=a).
     */
    override fun toString(): String = "($first, $second)"
}
