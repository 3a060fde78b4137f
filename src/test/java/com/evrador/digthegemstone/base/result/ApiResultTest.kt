/*
 * Pins how apiResult treats a response code: code 1 returns the same ApiResult, and any other code
 * throws an ApiException. The exception carries the code and the message, falling back to msg,
 * then to null.
 */
package com.evrador.digthegemstone.base.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import unnamed.ApiException

class ApiResultTest {
    private fun failure(result: ApiResult<String>): ApiException =
        try {
            // fail throws an AssertionError, which escapes the ApiException catch; the trailing
            // throw only gives the try branch the right type.
            result.apiResult(); fail("no exception"); throw AssertionError()
        } catch (e: ApiException) {
            e
        }

    @Test
    fun codeOneReturnsTheResult() {
        val result = ApiResult(code = 1, data = "gold")
        assertSame(result, result.apiResult())
    }

    @Test
    fun otherCodesThrowWithMessageElseMsg() {
        val withMessage = failure(ApiResult(code = 403, message = "message", msg = "msg"))
        assertEquals(403, withMessage.code)
        assertEquals("message", withMessage.errorMsg)
        assertEquals("message", withMessage.message)
        assertEquals("msg", failure(ApiResult(code = 0, msg = "msg")).errorMsg)
        assertNull(failure(ApiResult(code = 2)).errorMsg)
    }
}
