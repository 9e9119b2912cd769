package unnamed

/**
 * Returns a set containing all elements of this [Set] and the specified [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public infix fun <T> Set<T>.union(elements: Iterable<T>): Set<T> {
    // Capacity is size plus the element count when known, otherwise twice this size.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: size * 2))
    // Adding this set first keeps its order ahead of new elements.
    result.addAll(this)
    result.addAll(elements)
    return result
}

private fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()

private fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) size else null
