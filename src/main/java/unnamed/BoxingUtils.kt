/*
 * Boxes primitive values through static methods; each int and long call constructs a fresh wrapper
 * object.
 */
package unnamed

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
object BoxingUtils {
    @JvmStatic
    fun boxInt(v: Int): java.lang.Integer = java.lang.Integer(v)

    @JvmStatic
    fun boxLong(v: Long): java.lang.Long = java.lang.Long(v)

    @JvmStatic
    fun boxBoolean(v: Boolean): Boolean? = v
}
