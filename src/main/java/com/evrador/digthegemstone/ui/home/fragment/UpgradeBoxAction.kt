/*
 * A callback object that starts the box upgrade through the fragment's view model.
 */
package com.evrador.digthegemstone.ui.home.fragment

class UpgradeBoxAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Only starts the box upgrade; no view state is reset here.
     */
    override fun invoke() {
        fragment.mViewModel.upgradeBox()
    }
}
