/*
 * Runs when loading finishes and ignores the error it receives. It re-enables the sign chest,
 * clears loading on the acquire-box dialog and prop view, hides the loading view, marks props
 * ready and re-enables touch on the click view.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.core.view.isGone
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import unnamed.ApiException

/**
 * 加载任务完成
 */
class LoadingFinishedHandler(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<ApiException, Unit> {
    /**
     * 加载任务完成回调
     */
    override fun invoke(error: ApiException) {
        binding.homeSignChest.isEnabled = true
        fragment.findAcquireBoxDialog()?.setLoading(false)
        binding.homeLoadingLv.isGone = true
        binding.propView.setLoading(false)
        binding.propView.setReady(true)
        binding.countClickView.enableTouch()
    }
}
