/*
 * A no-argument function object that can be passed as a callback to reload lucky draw data through
 * the fragment's view model.
 */
package com.evrador.digthegemstone.ui.home.fragment

class LoadLuckyDrawAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Only reloads lucky draw data; no loading state is shown here.
     */
    override fun invoke() {
        fragment.mViewModel.loadLuckyDraw()
    }
}
