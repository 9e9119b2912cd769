package unnamed

object PairUtils {
    /**
     * Java-callable static factory, identical to calling the ValuePair constructor directly.
     */
    @JvmStatic
    fun <A, B> of(first: A, second: B): ValuePair<A, B> {
        return ValuePair(first, second)
    }
}
