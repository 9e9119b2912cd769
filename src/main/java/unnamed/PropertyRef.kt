package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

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

    open class PropertyRef : PropertyReference1 {
        /**
         * owner must be a ClassBasedDeclarationContainer or the cast throws. The last argument is 0 for
         * a KClass and 1 otherwise.
         */
        constructor(owner: KDeclarationContainer, name: String, signature: String) : super(
            CallableReference.NO_RECEIVER,
            (owner as ClassBasedDeclarationContainer).jClass,
            name,
            signature,
            if (owner is KClass<*>) 0 else 1
        )

        override operator fun get(receiver: Any?): Any? {
            return this.getter.call(receiver)
        }
    }
}

/**
 * A property as PropertyRef sees it: called with its arguments, through itself or its getter.
 */
public interface KProperty<out V> {
    public fun call(vararg args: Any?): Any?

    public interface Getter<out V> {
        public fun call(vararg args: Any?): Any?
    }
}
