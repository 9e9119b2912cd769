package com.jallenia.base.data.net

/**
 * Outcome of one API call (see apiRequest): the payload, the server's failure message, or what the
 * call threw.
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * errorMsg is nullable, so a failure may come with no message.
     */
    data class Failure(val errorMsg: String?) : Result<Nothing>()
    data class Error(val t: Throwable) : Result<Nothing>()
}
