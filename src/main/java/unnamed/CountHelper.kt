/*
 * Works on decimal strings with BigDecimal, so fractional progress stays exact.
 */
package unnamed

import android.content.res.Resources
import java.math.BigDecimal

/** The dig area's count of taps' progress since its last reset, kept as decimal text like the progress. */
object CountHelper {
    /** How much may be dug before the limit hint: the box's progress max divided by [parts]. */
    fun calcLimit(progressMax: String?, parts: Int): BigDecimal =
        (progressMax?.toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(BigDecimal(parts))

    /**
     * A limit of 0, which a missing or unparsable max produces, never counts as reached. countText
     * must parse, or the BigDecimal constructor throws.
     */
    fun isCountReached(countText: String, limit: BigDecimal) = limit.signum() > 0 && BigDecimal(countText) >= limit

    /**
     * toPlainString keeps the text free of exponents.
     */
    fun addCount(countText: String, add: Int): String = (BigDecimal(countText) + BigDecimal(add)).toPlainString()
}

/**
 * For example, 42 px at a scaled density of 2.625 is 16 sp.
 */
object DisplayUtils {
    /** A size in pixels as the text size in sp that shows it. */
    fun toTextSize(px: Float) = px / Resources.getSystem().displayMetrics.scaledDensity
}
