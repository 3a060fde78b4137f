/*
 * Handles a granted prop request. It plays the tool animation for the prop's id on the prop Lottie
 * view, ends the prop view's loading state and refreshes that prop.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.base.bean.prop.RequestProp
import com.evrador.digthegemstone.databinding.FragmentHomeBinding

/**
 * 申请道具后回调
 */
class RequestPropObserver(
    private val binding: FragmentHomeBinding
) : Function1<RequestProp, Unit> {
    /**
     * 申请道具后回调
     */
    override fun invoke(prop: RequestProp) {
        binding.countClickView.playToolAnimation(prop.propId, binding.homeLottieProp)
        binding.propView.setLoading(false)
        binding.propView.refreshProp(prop.propId)
    }
}
