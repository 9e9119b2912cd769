/*
 * A read-only collection of Item values that also allows lookup by index.
 */
package unnamed

public interface ItemList : Collection<Item> {

    public operator fun get(index: Int): Item
}

class Item
