/*
 * All setup happens in init; the two buttons differ only in whether onClose runs.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.evrador.digthegemstone.databinding.DialogExchangeTipsBinding

/**
 * A card's remarks, shown as an exchange form opens. Confirm goes on to the form; close (or back)
 * runs [onClose], which leaves it.
 */
class RemarksDialog(activity: Activity, remarks: String, onClose: () -> Unit) : Dialog(activity) {
    init {
        val binding = DialogExchangeTipsBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        // Outside taps do nothing, so only the buttons or back can close the dialog.
        setCanceledOnTouchOutside(false)
        binding.mTipsMessageTv.text = remarks
        // dismiss does not fire the cancel listener, so confirming skips onClose.
        binding.mTipsConfirmBtn.setOnClickListener { dismiss() }
        // cancel fires the cancel listener, just as back does, so both paths reach onClose.
        binding.mTipsCloseBtn.setOnClickListener { cancel() }
        setOnCancelListener { onClose() }
    }
}

typealias ExchangeRemarksDialog = RemarksDialog
