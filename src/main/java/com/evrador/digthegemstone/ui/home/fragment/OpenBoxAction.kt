/*
 * Holds the fragment so the forwarding call can be stored as a plain callback.
 */
package com.evrador.digthegemstone.ui.home.fragment

class OpenBoxAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // Forwards the dialog's open button to the fragment's box opening.
        fragment.openBox()
    }
}
