package com.jallenia.ad.gether.tool

/**
 * How one step of a path was taken: through a field, a map key, a map value or an index.
 */
enum class RefType {
    FIELD,
    /**
     * A map step goes either into a key or into a value.
     */
    MAP_KEY,
    MAP_VAL,
    INDEX
}
