package com.evrador.digthegemstone.widget.lottieAnimationView

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The app's Lottie view, used in the layouts. */
open class MyLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    // The short names the dig screen calls: play, drop the listeners of an earlier play, listen.
    fun u() = playAnimation()

    fun v() = removeAllAnimatorListeners()

    fun h(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

    /** Stops and rewinds, so the next play starts from the beginning. */
    fun resetAnimation() {
        cancelAnimation()
        progress = 0f
    }
}
