package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// The names ApiService and the beans use for Retrofit's and Gson's own annotations, which Retrofit
// and Gson look for by type.

typealias FormEncoded = FormUrlEncoded

typealias Post = POST

typealias FieldParams = FieldMap

typealias JsonName = SerializedName
