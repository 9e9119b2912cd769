package unnamed

import kotlin.jvm.internal.CallableReference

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

    open class PropertyRef : PropertyRefBase {
        /**
         * owner must be a ClassBasedContainer or the cast throws. The last argument is 0 for an
         * ExtensionMarker and 1 otherwise.
         */
        constructor(owner: DeclarationContainer, name: String, signature: String) : super(
            CallableReference.NO_RECEIVER,
            (owner as ClassBasedContainer).jClass,
            name,
            signature,
            if (owner is ExtensionMarker) 0 else 1
        )

        override operator fun get(receiver: Any?): Any? {
            return this.getter.call(receiver)
        }
    }
}

typealias PropertyRefBase = kotlin.jvm.internal.PropertyReference1

typealias DeclarationContainer = kotlin.reflect.KDeclarationContainer

typealias ClassBasedContainer = kotlin.jvm.internal.ClassBasedDeclarationContainer

typealias ExtensionMarker = kotlin.reflect.KClass<*>

/**
 * A property as PropertyRef sees it: called with its arguments, through itself or its getter.
 */
public interface KProperty<out V> {
    public fun call(vararg args: Any?): Any?

    public interface Getter<out V> {
        public fun call(vararg args: Any?): Any?
    }
}
