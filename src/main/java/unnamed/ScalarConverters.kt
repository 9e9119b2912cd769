package unnamed

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter

/*
 * The converters PrimitiveConverterFactory hands out, as Retrofit's converter-scalars has them (its own
 * are package-private): a scalar is sent as plain text, and a body is read as text and parsed.
 */
object ScalarRequestBodyConverter : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody = RequestBody.create(MediaType.get("text/plain; charset=UTF-8"), value.toString())
}

object StringResponseBodyConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String = value.string()
}

object BooleanResponseBodyConverter : Converter<ResponseBody, Boolean> {
    override fun convert(value: ResponseBody): Boolean = value.string().toBoolean()
}

object ByteResponseBodyConverter : Converter<ResponseBody, Byte> {
    override fun convert(value: ResponseBody): Byte = value.string().toByte()
}

object CharacterResponseBodyConverter : Converter<ResponseBody, Char> {
    override fun convert(value: ResponseBody): Char {
        val body = value.string()
        if (body.length != 1) throw IOException("Expected body of length 1 for Character conversion but was ${body.length}")
        return body[0]
    }
}

object DoubleResponseBodyConverter : Converter<ResponseBody, Double> {
    override fun convert(value: ResponseBody): Double = value.string().toDouble()
}

object FloatResponseBodyConverter : Converter<ResponseBody, Float> {
    override fun convert(value: ResponseBody): Float = value.string().toFloat()
}

object IntegerResponseBodyConverter : Converter<ResponseBody, Int> {
    override fun convert(value: ResponseBody): Int = value.string().toInt()
}

object LongResponseBodyConverter : Converter<ResponseBody, Long> {
    override fun convert(value: ResponseBody): Long = value.string().toLong()
}

object ShortResponseBodyConverter : Converter<ResponseBody, Short> {
    override fun convert(value: ResponseBody): Short = value.string().toShort()
}
