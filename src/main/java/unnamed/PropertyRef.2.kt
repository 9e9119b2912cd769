package unnamed

import kotlin.jvm.internal.CallableReference

open class PropertyRef : PropertyRefBase {
    /**
     * owner must be a ClassBasedContainer or the cast throws. The last argument is 0 for an
     * ExtensionMarker and 1 otherwise.
     */
    constructor(owner: DeclarationContainer, name: String, signature: String) : super(
        CallableReference.NO_RECEIVER,
        (owner as ClassBasedContainer).ownerClass(),
        name,
        signature,
        if (owner is ExtensionMarker) 0 else 1
    )

    override operator fun get(receiver: Any?): Any? {
        return this.getter.call(receiver)
    }
}
