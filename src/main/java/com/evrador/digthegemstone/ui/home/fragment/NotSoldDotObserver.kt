/*
 * Shows or hides the home not-sold dot to match each observed Boolean; false sets it to GONE.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.core.view.isVisible
import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class NotSoldDotObserver(
    private val binding: FragmentHomeBinding
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        binding.homeNotSoldDot.isVisible = visible
    }
}
