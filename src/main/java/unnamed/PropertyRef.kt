package unnamed

/**
 * Also callable as a function taking the receiver T and returning the property's value V.
 */
public interface PropertyRef<T : kotlin.Any?, out V : kotlin.Any?> : KProperty<V>, Function1<T, V> {

    public abstract fun get(receiver: T): V
    public abstract fun getter(): Getter<T, V>
    public abstract override fun call(vararg args: kotlin.Any?): kotlin.Any?

    public interface Getter<T : kotlin.Any?, out V : kotlin.Any?> : KProperty.Getter<V>, Function1<T, V> {
        public abstract override fun call(vararg args: kotlin.Any?): kotlin.Any?
    }
}
