package com.jallenia.base.data.net

/**
 * The envelope every ApiService call returns: code "200" means success and data holds the payload;
 * any other code carries the server's message in msg.
 */
class BaseResponse<T>(
    val code: String,
    val msg: String,
    val data: T
)
