package com.evrador.digthegemstone.ui.home.fragment

import unnamed.DialogHelper

class ShowDialogAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        DialogHelper.show(fragment.requireActivity(), EmptyAction)
    }
}
