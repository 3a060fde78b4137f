package unnamed

/**
 * A failed request: the server's code with its message, or -100 for a transport error.
 */
class ApiException(val code: Int, val errorMsg: String?) : Exception(errorMsg)
