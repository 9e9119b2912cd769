/*
 * Holds three named Sentinel constants, exposed as static fields through JvmField.
 */
package unnamed

internal object Symbols {
    @JvmField
    val NULL = Sentinel("NULL")
    @JvmField
    val UNINITIALIZED = Sentinel("UNINITIALIZED")
    @JvmField
    val DONE = Sentinel("DONE")
}
