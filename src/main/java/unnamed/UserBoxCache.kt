/*
 * Writes the box list's state straight through to AppPreferences; the object keeps no fields of
 * its own. The treasure type goes to the progress-box-type preference.
 */
package unnamed

/** The box state that the box list stores for the dig screen's open-box action. */
object UserBoxCache {
    fun setBoxFirst(first: Boolean) = AppPreferences.setBoxFirst(first)

    /** The box type (1 the ordinary box), which the dig screen shows and sends with addTreasure. */
    fun setTreasureType(type: Int) = AppPreferences.setProgressBoxType(type)

    /** The encrypted "[id,id]" text, kept as the server sent it. */
    fun setBoxIds(ids: String) = AppPreferences.setBoxIds(ids)
}
