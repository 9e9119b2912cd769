/*
 * A chain element exposing its successor, if any, and its own ItemList.
 */
package unnamed

interface ChainNode {
    fun next(): ChainNode?
    fun getResult(): ItemList
}
