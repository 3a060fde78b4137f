/*
 * Refreshes the prop view for each prop id that is observed.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class PropCountObserver(
    private val binding: FragmentHomeBinding
) : Function1<Int, Unit> {
    /**
     * 刷新道具回调
     */
    override fun invoke(propId: Int) {
        binding.propView.refreshProp(propId)
    }
}
