package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [drawable] at the start of the text. */
fun TextView.drawable(drawable: Drawable) = setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
