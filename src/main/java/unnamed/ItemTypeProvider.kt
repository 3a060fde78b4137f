/*
 * Lets a mixed list ask each item for its row type through getItemType.
 */
package unnamed

/** A list item that tells which row type it is. */
interface ItemTypeProvider {
    fun getItemType(): Int
}
