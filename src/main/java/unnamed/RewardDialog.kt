/*
 * Builds its view in onCreate from dialog_reward, choosing the icon from the reward's itemId and
 * the amount from its num.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawInfo

/**
 * Shows a won reward, its item's icon and "+num", under [title] (a default one when none is
 * given). OK closes it, and [onClose] runs once it has closed.
 */
class RewardDialog(
    context: Context,
    private val info: LuckyDrawInfo?,
    private val title: String? = null,
    private val onClose: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call comes before setContentView, because a window feature must be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = layoutInflater.inflate(R.layout.dialog_reward, null)
        setContentView(view)
        window?.setBackgroundDrawableResource(R.color.transparent)
        title?.let { ViewCompat.requireViewById<TextView>(view, R.id.mRewardTitle).text = it }
        ViewCompat.requireViewById<ImageView>(view, R.id.mRewardIcon).setImageResource(
            when (info?.itemId) {
                1 -> R.drawable.ic_prop_1
                2 -> R.drawable.ic_prop_2
                3 -> R.drawable.ic_prop_3
                8 -> R.drawable.ic_reward_jewel
                else -> R.drawable.ic_reward_gold
            }
        )
        // A null info or a null num shows " +0".
        ViewCompat.requireViewById<TextView>(view, R.id.mRewardNum).text = " +${info?.num ?: 0}"
        ViewCompat.requireViewById<View>(view, R.id.mRewardConfirm).setOnClickListener { dismiss() }
        // onClose is tied to dismiss rather than to the button, so it also runs when back or an
        // outside tap closes the dialog.
        setOnDismissListener { onClose?.invoke() }
    }
}
