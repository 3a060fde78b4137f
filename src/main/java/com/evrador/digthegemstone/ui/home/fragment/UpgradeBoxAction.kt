package com.evrador.digthegemstone.ui.home.fragment

class UpgradeBoxAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Retry just re-runs upgradeBox; no view state is reset here.
     */
    override fun invoke() {
        fragment.mViewModel.upgradeBox()
    }
}
