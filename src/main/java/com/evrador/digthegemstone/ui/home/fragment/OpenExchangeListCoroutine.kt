/*
 * A suspending action that launches the exchange card screen from the fragment's host activity
 * with true, and requireActivity throws if the fragment is detached.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.ui.exchange.activity.ExchangeCardActivity

class OpenExchangeListCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        ExchangeCardActivity.launch(fragment.requireActivity(), true)
    }
}
