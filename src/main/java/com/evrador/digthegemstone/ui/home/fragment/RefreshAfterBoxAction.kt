package com.evrador.digthegemstone.ui.home.fragment

class RefreshAfterBoxAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // Forwards the dialog's refresh request to the fragment's redeem handling.
        fragment.handleRedeemAction()
    }
}
