package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class PropCountObserver(
    private val binding: FragmentHomeBinding
) : Function1<Int, Unit> {
    /**
     * 刷新道具回调
     */
    override fun invoke(p1: Int) {
        // The view is refreshed by prop id exactly as received.
        binding.propView.refreshProp(p1)
    }
}
