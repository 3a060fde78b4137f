/*
 * Retries one lucky draw: it shows loading on the open draw dialog, if there is one, then requests
 * the draw for index again.
 */
package com.evrador.digthegemstone.ui.home.fragment

class LuckyDrawRetryAction(private val fragment: HomeFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        // If no dialog is found, the draw is still requested, just without loading.
        val existingDialog = with(LuckyDrawDialogFragment) { fragment.fm.findDialog() }
        existingDialog?.setLoading(true)
        fragment.mViewModel.drawLuckyReward(index)
    }
}
