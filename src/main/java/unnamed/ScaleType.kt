/*
 * Two scaling choices, FILL and FIT, with no behaviour attached here.
 */
package unnamed

enum class ScaleType {
    FILL,
    FIT
}
