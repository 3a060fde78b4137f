/*
 * Hides the given Lottie view with GONE once its animation ends, so a finished tool animation no
 * longer shows or takes up layout space.
 */
package com.evrador.digthegemstone.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class HideOnAnimationEndListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
