/*
 * Takes the chosen lucky-draw index, puts the dialog into its loading state, then asks the view
 * model to draw that reward.
 */
package com.evrador.digthegemstone.ui.home.fragment

class LuckyDrawResultHandler(
    private val dialog: LuckyDrawDialogFragment,
    private val fragment: HomeFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        dialog.setLoading(true)
        fragment.mViewModel.drawLuckyReward(index)
    }
}
