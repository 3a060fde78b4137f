/*
 * Adds a reset to the Lottie view: it cancels first and then sets progress to 0, which leaves the
 * animation stopped on its first frame, so a later play starts cleanly.
 */
package com.evrador.digthegemstone.widget.lottieAnimationView

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The app's Lottie view, used in the layouts. */
open class MyLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    /** Stops and rewinds, so the next play starts from the beginning. */
    fun resetAnimation() {
        cancelAnimation()
        progress = 0f
    }
}
