/*
 * Forwards each observed slide count, unchanged, to the count click view.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.databinding.FragmentHomeBinding

class SlideCountObserver(
    private val binding: FragmentHomeBinding
) : Function1<Int, Unit> {
    /**
     * 获取滑动次数后回调
     */
    override fun invoke(count: Int) {
        binding.countClickView.setSlideCount(count)
    }
}
