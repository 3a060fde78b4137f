/*
 * Resets and reshows the count-click view, then opens the clear-session dialog on the host
 * activity with ClearSessionAction.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.DialogHelper

class ResetAndShowDialogAction(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        binding.countClickView.reset()
        binding.countClickView.show()
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        DialogHelper.showClearSessionDialog(fragment.requireActivity(), ClearSessionAction)
    }
}
