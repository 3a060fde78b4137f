/*
 * Puts the prop view into its loading state, then asks the view model to load props.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class RefreshDataAction(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        binding.propView.setLoading(true)
        fragment.mViewModel.loadProp()
    }
}
