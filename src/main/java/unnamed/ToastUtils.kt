/*
 * Shows short toasts with the application instance from BaseApplication, so they can be raised
 * without an activity. RewardToast replaces the standard toast view with a white-text TextView on
 * bg_toast, with an icon picked from a reward code, and centres it on screen.
 */
package unnamed

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.application.BaseApplication

object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(msg: String) = ToastUtils.show(msg)

/**
 * A toast for a reward, with the reward's icon before the text: prop ids 1 to 3, 7 gold, 8
 * diamonds; any other value shows the text alone.
 */
object RewardToast {
    fun show(msg: String, icon: Int? = null) {
        val context = BaseApplication.getInstance()
        // 0 means no drawable for setCompoundDrawablesWithIntrinsicBounds, so null or any unlisted
        // code, such as 4, shows the text alone.
        val iconRes = when (icon) {
            1 -> R.drawable.ic_prop_1
            2 -> R.drawable.ic_prop_2
            3 -> R.drawable.ic_prop_3
            7 -> R.drawable.ic_reward_gold
            8 -> R.drawable.ic_reward_jewel
            else -> 0
        }
        val text = TextView(context).apply {
            text = msg
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.bg_toast)
            // dpToPx(12f) gives the side padding; the vertical padding and the icon gap are half
            // of it.
            val padding = dpToPx(12f)
            setPadding(padding, padding / 2, padding, padding / 2)
            compoundDrawablePadding = padding / 2
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = text
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
