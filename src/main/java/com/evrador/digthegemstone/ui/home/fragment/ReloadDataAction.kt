package com.evrador.digthegemstone.ui.home.fragment

class ReloadDataAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Only reloads lucky draw data; no loading state is shown here.
     */
    override fun invoke() {
        fragment.mViewModel.loadLuckyDraw()
    }
}
