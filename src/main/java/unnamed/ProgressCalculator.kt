package unnamed

import java.math.BigDecimal

/** Arithmetic on the dig progress, which is stored as decimal text. */
object ProgressCalculator {
    /** The progress after [step] more. */
    fun calculate(current: String?, step: Int): String =
        ((current?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + step.toBigDecimal()).toPlainString()
}
