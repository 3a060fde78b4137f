package unnamed

/** Picks the box ids an open-box request sends, from the stored id list. */
object ListUtils {
    /** The next box to open: the first one stored. */
    fun pick(ids: List<String>): String = ids.first().trim()

    /** All the stored boxes, as the request's comma-separated ids. */
    fun join(ids: List<String>): String = ids.joinToString(",") { it.trim() }
}
