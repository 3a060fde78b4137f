package unnamed

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An icon drawn in a line of text in place of one character, at the drawable's own bounds.
 */
class IconImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BOTTOM)
