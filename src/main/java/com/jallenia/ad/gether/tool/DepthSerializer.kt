/*
 * serialize starts the walk at depth 0, and toJson and toJsonTree then call each other. toJson
 * writes leaf values directly and turns any other value into its string once the depth limit is
 * reached. toJsonTree expands maps, collections, arrays and plain objects, giving each nested
 * value depth + 1. With the default maxDepth of 3, a root object's field's field's field sits at
 * depth 3 and is written as its toString().
 */
package com.jallenia.ad.gether.tool

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * Serializes any object by reflection over its fields, down to [maxDepth] levels. Deeper objects,
 * and objects of system classes, are written as their string form, so a large or cyclic ad object
 * graph still gives a bounded JSON tree. The context is not used: nested values are serialized
 * here, with the depth carried along.
 */
class DepthSerializer(private val maxDepth: Int = 3) : JsonSerializer<Any> {

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return toJson(src, 0)
    }

    private fun toJson(value: Any?, depth: Int): JsonElement {
        return when (value) {
            null -> JsonNull.INSTANCE
            is JsonElement -> value
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Char -> JsonPrimitive(value)
            is CharSequence -> JsonPrimitive(value.toString())
            is Enum<*> -> JsonPrimitive(value.name)
            is JSONObject, is JSONArray -> runCatching { JsonParser.parseString(value.toString()) }
                .getOrElse { JsonPrimitive(value.toString()) }
            else -> if (depth >= maxDepth) JsonPrimitive(value.toString()) else toJsonTree(value, depth)
        }
    }

    private fun toJsonTree(value: Any, depth: Int): JsonElement {
        // Maps, collections and arrays are matched before the system-class check. A java.util list
        // or map is therefore expanded, not turned into a string. Primitive arrays add their
        // numbers directly, so they need no depth step.
        when (value) {
            is Map<*, *> -> {
                val json = JsonObject()
                // Keys are written through toString(), so two keys with the same text collapse
                // into one JSON member, and the later value wins.
                value.forEach { (k, v) -> json.add(k.toString(), toJson(v, depth + 1)) }
                return json
            }
            is Iterable<*> -> return JsonArray().apply { value.forEach { add(toJson(it, depth + 1)) } }
            is Array<*> -> return JsonArray().apply { value.forEach { add(toJson(it, depth + 1)) } }
            is IntArray -> return JsonArray().apply { value.forEach { add(it) } }
            is LongArray -> return JsonArray().apply { value.forEach { add(it) } }
            is ShortArray -> return JsonArray().apply { value.forEach { add(it) } }
            is ByteArray -> return JsonArray().apply { value.forEach { add(it) } }
            is FloatArray -> return JsonArray().apply { value.forEach { add(it) } }
            is DoubleArray -> return JsonArray().apply { value.forEach { add(it) } }
            is BooleanArray -> return JsonArray().apply { value.forEach { add(it) } }
            is CharArray -> return JsonPrimitive(String(value))
        }
        // Only objects that no branch above handled reach this check. For example, a
        // java.util.Date is written as its string form, while a String never gets here.
        if (isSystemClass(value.javaClass.name)) return JsonPrimitive(value.toString())
        val json = JsonObject()
        for (field in Utils.getAllFields(value.javaClass)) {
            // Static fields are left out. When getAllFields gives two fields with the same name,
            // the first one it returns is kept and later ones are skipped.
            if (Modifier.isStatic(field.modifiers) || json.has(field.name)) continue
            val fieldValue = try {
                field.isAccessible = true
                field.get(value)
            } catch (e: Throwable) {
                // A field that cannot be made accessible or read is left out of the object instead
                // of ending the whole serialization.
                continue
            }
            json.add(field.name, toJson(fieldValue, depth + 1))
        }
        return json
    }

    /**
     * The check is done by package prefix only, so a class in any of these packages counts,
     * including nested and anonymous classes.
     */
    private fun isSystemClass(name: String): Boolean {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.")
                || name.startsWith("android.") || name.startsWith("androidx.")
    }
}
