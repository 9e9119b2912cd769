/*
 * Retrofit converter factory for String and for primitive or boxed primitive types. Request bodies
 * of all these types share one scalar converter, while each response type maps to its own
 * converter singleton. Any other type gets null, which tells Retrofit to try the next registered
 * factory. Instances come only from create().
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** 用于与原语一起使用的转换器 */
public final class PrimitiveConverterFactory extends Converter.Factory {

	private PrimitiveConverterFactory() {
  }

	/** 创建一个实例 */
	public static PrimitiveConverterFactory create() {
		return new PrimitiveConverterFactory();
	}
	
	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// The check compares Class objects by identity, so a parameterized type or any other Type
		// value never matches.
		if (type == String.class || type == boolean.class
		|| type == Boolean.class
		|| type == byte.class
		|| type == Byte.class
		|| type == char.class
		|| type == Character.class
		|| type == double.class
		|| type == Double.class
		|| type == float.class
		|| type == Float.class
		|| type == int.class
		|| type == Integer.class
		|| type == long.class
		|| type == Long.class
		|| type == short.class
		|| type == Short.class) {
			return ScalarRequestBodyConverter.INSTANCE;
		}
		return null;
	} // end method


	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// String is tested first, and each wrapper shares a converter with its primitive; for
		// example, int and Integer both get IntegerResponseBodyConverter.
		if (type == String.class) {
			return StringResponseBodyConverter.INSTANCE;
		} else if (type == Boolean.class || type == boolean.class) {
			return BooleanResponseBodyConverter.INSTANCE;
		} else if (type == Byte.class || type == byte.class) {
			return ByteResponseBodyConverter.INSTANCE;
		} else if (type == Character.class || type == char.class) {
			return CharacterResponseBodyConverter.INSTANCE;
		} else if (type == Double.class || type == double.class) {
			return DoubleResponseBodyConverter.INSTANCE;
		} else if (type == Float.class || type == float.class) {
			return FloatResponseBodyConverter.INSTANCE;
		} else if (type == Integer.class || type == int.class) {
			return IntegerResponseBodyConverter.INSTANCE;
		} else if (type == Long.class || type == long.class) {
			return LongResponseBodyConverter.INSTANCE;
		} else if (type == Short.class || type == short.class) {
			return ShortResponseBodyConverter.INSTANCE;
		}
		return null;
	} // end method
} // end class
