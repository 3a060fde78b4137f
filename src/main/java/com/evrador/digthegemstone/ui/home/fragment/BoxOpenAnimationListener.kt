/*
 * Coordinates the home screen around a box-opening Lottie animation. At start it hides the box and
 * prop animations. At end it hides and resets the playing view, then shows the reward dialog and
 * shows the box animation again. It also posts the acquire-box, box-closed and refresh events and
 * reloads props.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.ui.dialog.SuccessOpenBoxDialog
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView
import unnamed.LiveEvents

/**
 * 宝箱开启动画监听器
 */
class BoxOpenAnimationListener(
    private val binding: FragmentHomeBinding,
    private val lottieView: MyLottieAnimationView,
    private val reward: OpenBoxReward,
    private val fragment: HomeFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        binding.homeLottieBox.isGone = true
        binding.homeLottieProp.isGone = true
    }

    override fun onAnimationEnd(animation: Animator) {
        lottieView.isGone = true
        lottieView.resetAnimation()
        // 奖励弹窗
        SuccessOpenBoxDialog.newInstance(reward).let {
            // Dismissing the reward dialog resumes the countdown animation and clears the
            // hint-dialog setting through OpenBoxDialogDismissAction.
            it.setDismissListener(OpenBoxDialogDismissAction)
            it.show(fragment.parentFragmentManager, "SuccessOpenBoxDialog")
        }
        // Only homeLottieBox is made visible again here. homeLottieProp, hidden at start, stays
        // hidden by this listener.
        binding.homeLottieBox.isVisible = true
        LiveEvents.instance.acquireBoxEvent.postValue(Unit)
        LiveEvents.instance.boxClosedEvent.postValue(Unit)
        LiveEvents.instance.refreshEvent.postValue(Unit)
        // 刷新道具
        fragment.mViewModel.loadProp()
    }
}
