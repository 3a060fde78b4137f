/*
 * Keeps a Lottie view's visibility and its playback in step, so a view hidden through this call is
 * not left playing.
 */
package unnamed

import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {
    /** Shows the animation playing, or hides it stopped. */
    fun setVisible(view: LottieAnimationView, visible: Boolean) {
        view.isVisible = visible
        if (visible) view.playAnimation() else view.cancelAnimation()
    }
}
