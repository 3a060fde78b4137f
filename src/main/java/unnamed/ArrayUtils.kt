/*
 * Creates an array with another array's runtime element type, and throws IndexOutOfBoundsException
 * when an end index exceeds a size.
 */
package unnamed

internal object ArrayUtils {
    fun <T> newArrayLike(reference: Array<T>, size: Int): Array<T> {
        return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
