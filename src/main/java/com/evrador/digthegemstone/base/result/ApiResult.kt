package com.evrador.digthegemstone.base.result

import unnamed.ApiException

open class ApiResult<T>(
    val code: Int = 0,
    val message: String? = null,
    val msg: String? = null,
    val data: T? = null
) {
    /** Returns this result when [code] is 1, otherwise throws an [ApiException] carrying the code and message. */
    fun apiResult(): ApiResult<T> {
        return if (code != 1) {
            // message takes precedence over msg; when both are null, the exception carries a null
            // message.
            throw ApiException(code, message ?: msg)
        } else {
            this
        }
    }
}
