package unnamed

/**
 * A matched group.
 *
 * @property value Substring matched.
 * @property range The index range of the group.
 */
data class MatchGroup(val value: String, val range: IntRange)
