package unnamed

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.didichuxing.doraemonkit.util.ToastUtils
import retrofit2.HttpException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

@get:JvmName("monitorServiceLazy")
val monitorService: ApiService by lazy(MonitorServiceInitializer)

private val weatherService: ApiService by lazy(WeatherServiceInitializer)

/**
 * Only the exact string code "200" counts as success and yields data. Any other code becomes
 * Failure carrying msg, and anything thrown by block becomes Error, except the cancellation of the
 * calling coroutine, which is passed on.
 */
suspend fun <T : Any> apiRequest(block: suspend () -> BaseResponse<T>): Result<T> = runCatching {
        block()
    }.fold(
        { response ->
            if (response.code == "200") {
                Result.Success(response.data)
            } else {
                Result.Failure(response.msg)
            }
        },
        { e -> if (e is CancellationException) throw e else Result.Error(e) }
    )

/**
 * Returns the same Result so calls can chain, and runs function only on Success.
 */
suspend fun <T : Any> Result<T>.onSuccess(function: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) function.invoke(data)
    return this
}

/**
 * Shows the default toast first. function then gets the server msg for a Failure and null for an
 * Error. A Success passes through untouched.
 */
suspend fun <T : Any> Result<T>.onFailedAndError(function: suspend (errorMsg: String?) -> Unit): Result<T> {
    if (this is Result.Failure) {
        toast().showErrorToast()
        function.invoke(this.errorMsg)
    }else if (this is Result.Error) {
        toast().showErrorToast()
        function.invoke(null)
    }
    return this
}

fun <T : Any> Result<T>.showErrorToast(): Result<T> = apply {
    if (this is Result.Error) {
        // HttpException is a RuntimeException, so its branch must stay above the RuntimeException
        // branch or it is never reached.
        when (t) {
            is HttpException -> {
                // Messages containing "only-if-cached" get the generic text instead of the raw
                // message.
                if (t.message().contains("only-if-cached")) {
                    ToastUtils.showShort("网络出现点问题")
                }else {
                    ToastUtils.showShort(t.message())
                }
            }
            is RuntimeException -> ToastUtils.showShort("运行异常")
            is ConnectException -> ToastUtils.showShort("服务器请求超时")
            is SocketTimeoutException -> ToastUtils.showShort("服务器响应超时")
            is SSLHandshakeException -> ToastUtils.showShort("安全证书异常")
            is UnknownHostException -> ToastUtils.showShort("未知的主机或服务器")
            else -> ToastUtils.showShort("网络出现点问题")
        }
        AdLogger.log("defaultError ： $t")
    }
}

fun <T : Any> Result<T>.toast(): Result<T> = apply {
    if (this is Result.Failure) {
        AdLogger.log("defaultFailed ： $errorMsg")
        ToastUtils.showShort(errorMsg)
    }
}

// Shows the default toast for a failed or errored result.
fun <T : Any> Result<T>.showDefaultToast(): Result<T> {
    toast().showErrorToast()
    return this
}

fun getMonitorService(): ApiService = monitorService

/**
 * The call wrapper the view models and repositories use: the same as apiRequest.
 */
suspend fun <T : Any> execute(block: suspend () -> BaseResponse<T>): Result<T> = apiRequest(block)

/**
 * Ends a call chain: shows the default toast for a failed or errored result.
 */
fun <T : Any> Result<T>.handleResult(): Result<T> = showDefaultToast()

/**
 * Runs function for a failed or errored result, without the default toast; a Success passes through.
 */
suspend fun <T : Any> Result<T>.onFailure(function: suspend () -> Unit): Result<T> {
    if (this !is Result.Success) function.invoke()
    return this
}
