/*
 * An exception that carries a code and a message, plus a mutable row index.
 */
package unnamed

/**
 * A failed request: the server's code with its message, or -100 for a transport error.
 * [position] is the list row a request was made for, stamped by repositories that need it.
 */
class ApiException(val code: Int, val errorMsg: String?) : Exception(errorMsg) {
    /**
     * -1 means no row was given.
     */
    var position: Int = -1

    // The message under the names the exchange forms read it by.
    val msg: String? get() = errorMsg

    fun errorMessage(): String? = errorMsg
}
