package unnamed

import java.text.NumberFormat

/**
 * Formats whole numbers in the device's default locale, so the grouping separator changes with the
 * locale.
 */
object NumberFormatUtils {
    /** An amount with grouping separators, e.g. 12500 as "12,500". */
    fun formatAmount(amount: Int): String = NumberFormat.getIntegerInstance().format(amount)
}
