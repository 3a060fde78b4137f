/*
 * Reuses the network-error layout inside LoadingDialog's wide frame, filling it with the
 * discount's title and message from string resources.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.DialogNetworkErrorBinding

/** The new-user discount offer, shown once on the fifth start; its button closes it. */
class NewUserDiscountDialog(activity: Activity) : LoadingDialog(activity, wide = true) {

    override fun createContentView(): View = DialogNetworkErrorBinding.inflate(layoutInflater).run {
        titleText.setText(R.string.new_user_discount_title)
        errorMessage.setText(R.string.new_user_discount_message)
        // The button only closes the dialog; nothing else runs.
        retryText.setOnClickListener { dismiss() }
        root
    }
}
