/*
 * Observer for a Unit event that does the same as RefreshDataAction: sets the prop view loading
 * and asks the view model to reload props.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class RefreshObserver(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        binding.propView.setLoading(true)
        fragment.mViewModel.loadProp()
    }
}
