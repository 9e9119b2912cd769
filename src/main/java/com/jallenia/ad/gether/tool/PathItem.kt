/*
 * Describes one step in a path through an object graph: a field, map key, map value or index
 * reached from obj.
 */
package com.jallenia.ad.gether.tool

import java.lang.reflect.Field

data class PathItem(val field: Any, val obj: Any, val type: RefType) {

    val clzName: String = obj.javaClass.name

    fun getPathWithDeclaringCls(): String? {
        return when (this.type) {
            // A field declared in a superclass of obj gets that class's name in parentheses, e.g.
            // (Base)id.
            RefType.FIELD -> if ((field as Field).declaringClass != obj.javaClass) {
                "(" + field.declaringClass.name + ")" + field.name
            } else {
                field.name
            }

            RefType.MAP_KEY -> "[k:$field]"
            RefType.MAP_VAL -> "[v:$field]"
            RefType.INDEX -> "[$field]"
            else -> null
        }
    }

    /**
     * Same as above but never prefixes the declaring class.
     */
    fun getSimplePath(): String? {
        return when (type) {
            RefType.FIELD -> (field as Field).name
            RefType.MAP_KEY -> "[k:$field]"
            RefType.MAP_VAL -> "[v:$field]"
            RefType.INDEX -> "[$field]"
            else -> null
        }
    }
}
