/*
 * Animates a text view from 0 to a whole number over 600 ms, writing the prefix plus the current
 * value on every frame.
 */
package com.evrador.digthegemstone.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number that counts up to its value, shown after a prefix. */
class ScrollingNum @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var prefix = ""

    fun setPrefixString(prefix: String) {
        this.prefix = prefix
    }

    /** Counts from 0 up to [number]; text that is no whole number is shown as it is. */
    fun scrollingTo(number: String) {
        // For example, "12.5" or "1,200" is shown at once, while "-5" parses and counts down to
        // -5.
        val target = number.toIntOrNull() ?: return run { text = prefix + number }
        ValueAnimator.ofInt(0, target).apply {
            duration = 600
            // The prefix is read at each frame, so a setPrefixString call during a run shows at
            // once.
            addUpdateListener { text = "$prefix${it.animatedValue}" }
            start()
        }
    }
}
