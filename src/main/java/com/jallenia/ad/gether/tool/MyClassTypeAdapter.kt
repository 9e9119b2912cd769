/*
 * Writes any non-null object as one JSON string holding the DepthSerializer result, so the output
 * carries JSON text rather than nested JSON; reading always yields null.
 */
package com.jallenia.ad.gether.tool

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

class MyClassTypeAdapter<T> : TypeAdapter<T>() {

    private val universalSerializer = DepthSerializer()

    override fun read(`in`: JsonReader): T? = null

    override fun write(out: JsonWriter, obj: T?) {
        if (obj == null) {
            out.nullValue()
            return
        }
        // Nested serialization goes back into the same serializer using each value's runtime
        // class; the passed typeOfSrc is ignored.
        val context = object : JsonSerializationContext {
            override fun serialize(src: Any): JsonElement = universalSerializer.serialize(src, src.javaClass, this)
            override fun serialize(src: Any, typeOfSrc: Type): JsonElement = universalSerializer.serialize(src, src.javaClass, this)
        }
        // asJsonObject throws if the serializer returns a non-object element.
        out.value(universalSerializer.serialize(obj, obj.javaClass, context).asJsonObject.toString())
    }
}
