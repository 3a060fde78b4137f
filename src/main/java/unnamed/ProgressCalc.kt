/*
 * Parses both values as BigDecimal, treating null or unparsable text as zero. For example, "12.5"
 * against "abc" gives 12.5.
 */
package unnamed

import java.math.BigDecimal

/**
 * Arithmetic on progress, which is stored as decimal text.
 */
object ProgressCalc {
    /** How far the local progress is ahead of the server's. */
    fun difference(current: String?, nowPercent: String): BigDecimal =
        (current?.toBigDecimalOrNull() ?: BigDecimal.ZERO) - (nowPercent.toBigDecimalOrNull() ?: BigDecimal.ZERO)

    fun withinLimit(value: BigDecimal, max: Int) = value <= BigDecimal(max)
}
