/*
 * Runs ActionRunner on the host activity with EmptyAction as its callback; requireActivity throws
 * if the fragment is detached.
 */
package com.evrador.digthegemstone.ui.home.fragment

import unnamed.ActionRunner

class ShowDialogAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        ActionRunner.run(fragment.requireActivity(), EmptyAction)
    }
}
