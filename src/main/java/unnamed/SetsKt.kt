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
