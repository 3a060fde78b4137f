/*
 * Marks the prop view as loading before asking the view model to request the chosen prop.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

/**
 * 道具选中回调
 */
class PropSelectionHandler(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<Int, Unit> {
    override fun invoke(propId: Int) {
        binding.propView.setLoading(true)
        fragment.mViewModel.loadRequestProp(propId)
    }
}
