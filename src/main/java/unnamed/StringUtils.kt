/*
 * Passes the server's box-id text unchanged to the String extensions decrypt, parseInnerList and
 * hasInnerContent.
 */
package unnamed

/** The box-id list: encrypted "[id,id]" text from the server. */
object StringUtils {
    /** The decrypted "[id,id]" text. */
    fun toIdString(ids: String) = ids.decrypt()

    fun splitIds(ids: String) = ids.parseInnerList()

    /** Whether the "[...]" text holds any id. */
    fun isNotEmpty(ids: String) = ids.hasInnerContent()
}
