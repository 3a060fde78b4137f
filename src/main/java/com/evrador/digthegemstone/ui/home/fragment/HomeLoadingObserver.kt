/*
 * On a true loading flag, shows the loading animation, marks the prop view not ready and asks the
 * view model to load the acquire box, while a false flag does nothing.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.view.View
import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class HomeLoadingObserver(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            binding.homeLoadingLv.visibility = View.VISIBLE
            binding.propView.setReady(false)
            fragment.mViewModel.loadAcquireBox()
        }
    }
}
