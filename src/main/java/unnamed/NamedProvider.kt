/*
 * Combines Identified and Described and adds a read-only label.
 */
package unnamed

interface NamedProvider<T> : Identified, Described {
    val label: String
}
