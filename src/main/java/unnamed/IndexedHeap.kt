/*
 * Keeps Comparable nodes in an array-backed binary min-heap, with the smallest node at index 0 and
 * the children of slot i at 2i+1 and 2i+2. Each swap writes the new positions back into the nodes,
 * so remove finds a node by its stored index without searching. add, poll, remove and peek lock
 * the instance; removeAt and peekTop take no lock themselves.
 */
package unnamed

/**
 * Binary min-heap whose nodes keep track of their own position.
 */
class IndexedHeap<T> where T : IndexedNode, T : Comparable<T> {

    /**
     * Volatile so that unlocked reads of size and isEmpty see the latest count written under the
     * lock.
     */
    @Volatile
    private var _size: Int = 0

    private var items: Array<T?>? = null

    var size: Int
        get() = _size
        private set(value) {
            _size = value
        }

    @Synchronized
    fun add(item: T) {
        item.heap = this
        val objects = realloc()
        val index = size
        size = index + 1
        objects[index] = item

        item.index = index
        siftUp(index)
    }

    // Allocates the backing array lazily and doubles it when full
    @Suppress("UNCHECKED_CAST")
    private fun realloc(): Array<T?> {
        val objects = items
        return when {
            objects == null -> (arrayOfNulls<IndexedNode>(4) as Array<T?>).also { items = it }
            // When the array is full it doubles: adding a fifth node copies the initial 4 slots
            // into 8.
            size >= objects.size -> objects.copyOf(size * 2).also { items = it }
            else -> objects
        }
    }

    fun isEmpty(): Boolean = size == 0

    private fun swap(a: Int, b: Int) {
        val objects = items!!
        val itemB = objects[b]!!
        val itemA = objects[a]!!
        objects[a] = itemB
        objects[b] = itemA
        itemA.index = b
        itemB.index = a
    }

    private fun siftUp(idx: Int) {
        var nodeIdx = idx
        while (nodeIdx > 0) {
            val objects = items!!
            // Integer division maps both children to one parent, for example indices 5 and 6 to 2.
            val parentIdx = (nodeIdx - 1) / 2
            if (objects[parentIdx]!! <= objects[nodeIdx]!!) {
                return
            }
            swap(nodeIdx, parentIdx)
            nodeIdx = parentIdx
        }
    }

    fun removeAt(index: Int): T {
        val objects = items!!
        size = size - 1
        // Unless the last slot is being removed, the last node fills the hole. It may be smaller
        // than its new parent, so it sifts up; otherwise it sifts down.
        if (index < size) {
            swap(index, size)
            val parentIndex = (index - 1) / 2
            if (index > 0 && objects[index]!! < objects[parentIndex]!!) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                siftDown(index)
            }
        }
        // After the swaps, the removed node sits at the old last slot; clearing that slot keeps
        // peekTop returning null on an empty heap.
        val item = objects[size]!!
        item.heap = null
        item.index = -1
        objects[size] = null
        return item
    }

    private fun siftDown(idx: Int) {
        var nodeIdx = idx
        while (true) {
            var leftIdx = 2 * nodeIdx + 1
            if (leftIdx >= size) return
            val objects = items!!
            val rightIdx = leftIdx + 1
            // Picks the smaller child so that no parent is greater than its children after the
            // swap.
            if (rightIdx < size && objects[rightIdx]!! < objects[leftIdx]!!) {
                leftIdx = rightIdx
            }
            return if (objects[nodeIdx]!! > objects[leftIdx]!!) {
                swap(nodeIdx, leftIdx)
                nodeIdx = leftIdx
                continue
            } else {
                return
            }
        }
    }

    fun peekTop(): T? = items?.get(0)

    fun poll(): T? {
        synchronized(this) {
            return if (size > 0) removeAt(0) else null
        }
    }

    fun remove(node: T): Boolean {
        synchronized(this) {
            if (node.heap == null) return false
            removeAt(node.index)
            return true
        }
    }

    fun peek(): T? {
        synchronized(this) {
            return this.peekTop()
        }
    }


}

/**
 * A node of an IndexedHeap: the heap holding it (null once removed) and its position there.
 */
interface IndexedNode {
    var heap: IndexedHeap<*>?
    var index: Int
}
