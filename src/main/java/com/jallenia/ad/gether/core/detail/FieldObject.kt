package com.jallenia.ad.gether.core.detail

/**
 * A value reached by reflection, to take further field steps from. A step that cannot be taken
 * (no such field, or a null value) gives a FieldObject holding null, and every later step from it
 * gives null too.
 */
class FieldObject private constructor(val from: Any?) {

    /**
     * The value of the field [name] of [from], declared in its class or any superclass.
     */
    fun getByFieldName(name: String): FieldObject {
        val obj = from ?: return newFieldObject(null)
        var clz: Class<*>? = obj.javaClass
        while (clz != null) {
            val field = clz.declaredFields.firstOrNull { it.name == name }
            if (field != null) {
                return newFieldObject(runCatching {
                    field.isAccessible = true
                    field.get(obj)
                }.getOrNull())
            }
            clz = clz.superclass
        }
        return newFieldObject(null)
    }

    /**
     * [from] as [clz], or null when it is null or of another type.
     */
    fun <T> asClz(clz: Class<T>): T? {
        return if (clz.isInstance(from)) clz.cast(from) else null
    }

    companion object {
        fun newFieldObject(obj: Any?): FieldObject = FieldObject(obj)
    }
}
