/*
 * Builds and shows an arrow-topped tip bubble as a PopupWindow below an anchor view. The chained
 * setters only record options, and nothing is built until show(). show() converts dp values with
 * the screen density, stacks a triangle view over a rounded TextView in a vertical LinearLayout,
 * measures the stack and centres it horizontally under the anchor. Each show() call creates a new
 * window and returns it so the caller can dismiss it.
 */
package unnamed

import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evrador.digthegemstone.R

/**
 * A tip bubble below its anchor, with an arrow pointing up at it. Colours are colour resources,
 * sizes dp (text size sp). A tap on the bubble closes it; when cancelable, so does a tap outside.
 */
class TipPopup(private val anchor: View) {
    private var text = ""
    /**
     * A colour resource id, resolved in show(); it colours both the arrow and the bubble, so the
     * two always match.
     */
    private var backgroundColor = R.color.dialog_text
    private var textColor = R.color.white
    /**
     * Arrow width in dp; its height is half of that, so 12 dp gives a 12 x 6 dp triangle.
     */
    private var arrowSize = 12
    private var gravity = Gravity.START
    private var textSize = 13
    private var padding = 8
    /**
     * Upper bound of the bubble width in dp; longer text wraps inside it.
     */
    private var maxWidth = 200
    private var cancelable = true

    /**
     * Each setter returns this so calls chain, as in TipPopup(view).setText(s).show().
     */
    fun setText(text: String) = apply { this.text = text }
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setArrowSize(size: Int) = apply { arrowSize = size }
    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setTextSize(size: Int) = apply { textSize = size }
    fun setPadding(padding: Int) = apply { this.padding = padding }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setMaxWidth(width: Int) = apply { maxWidth = width }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun show(): PopupWindow {
        val context = anchor.context
        val density = context.resources.displayMetrics.density
        val color = ContextCompat.getColor(context, backgroundColor)
        val arrowPx = (arrowSize * density).toInt()
        val arrow = View(context).apply {
            // The path lies in a 1 x 1 box that PathShape scales to the view: bottom-left,
            // top-middle, bottom-right makes a triangle pointing up at the anchor.
            val up = Path().apply { moveTo(0f, 1f); lineTo(0.5f, 0f); lineTo(1f, 1f); close() }
            background = ShapeDrawable(PathShape(up, 1f, 1f)).apply { paint.color = color }
            layoutParams = LinearLayout.LayoutParams(arrowPx, arrowPx / 2).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
        val bubble = TextView(context).apply {
            text = this@TipPopup.text
            gravity = this@TipPopup.gravity
            // TextView.textSize takes sp, so this value is not multiplied by density like the
            // others.
            textSize = this@TipPopup.textSize.toFloat()
            maxWidth = (this@TipPopup.maxWidth * density).toInt()
            setTextColor(ContextCompat.getColor(context, textColor))
            val p = (padding * density).toInt()
            setPadding(p, p, p, p)
            background = GradientDrawable().apply { setColor(color); cornerRadius = 4 * density }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(arrow)
            addView(bubble)
            // Measuring before showing gives measuredWidth for the offset in showAsDropDown; the
            // unbounded spec lets the content take its natural size, capped by the bubble's
            // maxWidth.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        // The fourth argument is focusable: when cancelable, the popup takes focus so Back closes
        // it, and isOutsideTouchable lets an outside tap close it.
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable)
        popup.isOutsideTouchable = cancelable
        content.setOnClickListener { popup.dismiss() }
        // The x offset centres the content on the anchor: a 100 px anchor and 160 px content give
        // (100 - 160) / 2 = -30 px.
        popup.showAsDropDown(anchor, (anchor.width - content.measuredWidth) / 2, 0)
        return popup
    }
}
