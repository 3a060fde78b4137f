/*
 * Divides the duration by the system animator scale. For example, at scale 0.5 a 3000 ms duration
 * becomes 6000, which then plays as 3000.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings

/**
 * Keeps a countdown animator at its real length when the device's animator duration scale
 * stretches or shrinks animations (0 turns them off, and no length can undo that).
 */
fun applyAnimatorSettings(animator: ValueAnimator, resolver: ContentResolver) {
    // Defaults to 1 when the setting is absent, which leaves the duration unchanged.
    val scale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    if (scale > 0f && scale != 1f) animator.duration = (animator.duration / scale).toLong()
}
