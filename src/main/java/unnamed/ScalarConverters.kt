package unnamed

import retrofit2.converter.scalars.ScalarsConverterFactory

/*
 * The converters PrimitiveConverterFactory hands out: Retrofit's converter-scalars ones (its classes are
 * package-private, so they are taken from its factory): a scalar is sent as plain text, and a body is read
 * as text and parsed.
 */
private val scalars = ScalarsConverterFactory.create()

/**
 * The !! holds for the types below. For any other type the factory returns null, and this throws.
 */
private fun response(type: Class<*>) = scalars.responseBodyConverter(type, emptyArray(), null)!!

class ScalarRequestBodyConverter {
    companion object {
        /**
         * The value goes out as its string form with the text/plain media type.
         */
        @JvmField val INSTANCE = scalars.requestBodyConverter(String::class.java, emptyArray(), emptyArray(), null)!!
    }
}

class StringResponseBodyConverter { companion object { @JvmField val INSTANCE = response(String::class.java) } }

/**
 * javaObjectType gives the boxed class, such as java.lang.Boolean, which the factory matches along
 * with the primitive.
 */
class BooleanResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Boolean::class.javaObjectType) } }

class ByteResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Byte::class.javaObjectType) } }

/**
 * This reads a single character, and a body of any other length makes the converter throw.
 */
class CharacterResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Char::class.javaObjectType) } }

class DoubleResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Double::class.javaObjectType) } }

class FloatResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Float::class.javaObjectType) } }

/**
 * Numbers are parsed with the boxed type's valueOf, so malformed text throws
 * NumberFormatException.
 */
class IntegerResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Int::class.javaObjectType) } }

class LongResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Long::class.javaObjectType) } }

class ShortResponseBodyConverter { companion object { @JvmField val INSTANCE = response(Short::class.javaObjectType) } }
