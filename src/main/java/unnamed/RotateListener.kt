/*
 * Callbacks for one wheel spin: the start comes with its animator, and the end with the winning
 * sector.
 */
package unnamed

import android.animation.ValueAnimator

/** Follows one spin of a WheelSurfView. */
interface RotateListener {
    /** The wheel stopped with sector [position] (1-based) under the pointer; [label] is its text. */
    fun onRotateEnd(position: Int, label: String)

    fun onAnimationStart(animation: ValueAnimator)
}
