/*
 * A no-op action for places that need a callback but should do nothing.
 */
package com.evrador.digthegemstone.ui.home.fragment

object EmptyAction : () -> Unit {
    override fun invoke() {
        // DO NOTHING
    }
}
