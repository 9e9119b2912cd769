package unnamed

object ObjectLists {
    // The holder is null, a single element, or an ArrayList of elements
    @JvmStatic
    fun appendToList(arrayList: Any?, obj: Any?): Any? {
        // An existing ArrayList is mutated in place and returned; a single held element becomes a
        // new list holding both.
        return if (arrayList == null) {
            wrap(obj)
        } else if (arrayList is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (arrayList as ArrayList<Any?>).add(obj)
            wrap(arrayList)
        } else {
            val list = ArrayList<Any?>(4)
            list.add(arrayList)
            list.add(obj)
            wrap(list)
        }
    }

    @JvmStatic
    fun wrap(value: Any? = null): Any? = value
}
