/*
 * Every helper reads its text through number(), so null or unparsable progress counts as zero
 * instead of throwing. Results stay exact BigDecimal until a float or display text is asked for.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** Arithmetic on the dig progress, which is stored as decimal text. */
object ProgressCalculator {
    /** The progress after [step] more. */
    fun calculate(current: String?, step: Int): String =
        ((current?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + step.toBigDecimal()).toPlainString()

    private fun String?.number() = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Same as calculate; for example, "2.5" with step 1 gives "3.5".
     */
    fun increase(current: String?, step: Int): String = calculate(current, step)

    /** How full the bar is, 1 when full; 0 while the max is unknown. */
    fun getProgressRatio(current: String?, max: String?): Float {
        val total = max.number()
        // The ratio is cut to four decimals, so 1 of 3 gives 0.3333. A zero or negative max gives
        // 0 instead of dividing by zero.
        return if (total.signum() <= 0) 0f else current.number().divide(total, 4, RoundingMode.DOWN).toFloat()
    }

    /** The progress as shown: a whole number. */
    fun formatValue(value: String?): String = value.number().setScale(0, RoundingMode.DOWN).toPlainString()

    /** How far the local progress is ahead of the last value the server took (as ProgressCalc.difference). */
    fun difference(current: String?, sent: String): BigDecimal = ProgressCalc.difference(current, sent)

    /**
     * Adds a whole-number offset; for example, "7.5" with 3 gives 10.5.
     */
    fun addOffset(value: String?, offset: Int): BigDecimal = value.number() + offset.toBigDecimal()

    /** Whether the progress not yet sent is one the server takes: no more than [limit]. */
    fun isProgressEnough(unsent: BigDecimal, limit: BigDecimal) = unsent <= limit

    /**
     * Gives the same result as difference, with both sides read through number().
     */
    fun subtract(current: String?, sent: String): BigDecimal = current.number() - sent.number()

    /** Whether enough progress has gathered since the last send to send it again. */
    fun isCooldownOver(gained: BigDecimal, threshold: Int) = gained >= threshold.toBigDecimal()
}
