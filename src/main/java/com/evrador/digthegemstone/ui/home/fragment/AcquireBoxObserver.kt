/*
 * Runs when a box is acquired. It marks the prop view ready, hides the loading view, records event
 * 7 and applies the box to the user session. It then posts acquireBoxEvent and refreshes the
 * treasure level. Next it shows the acquire-box dialog wired to open and close actions, and last
 * it refreshes progress info.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.core.view.isGone
import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.ui.dialog.AcquireBoxDialog
import unnamed.EventTracker
import unnamed.LiveEvents
import unnamed.UserSessionManager

class AcquireBoxObserver(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Function1<AcquireBox, Unit> {
    /**
     * 获取到宝箱后回调
     */
    override fun invoke(box: AcquireBox) {
        binding.propView.setReady(true)
        binding.homeLoadingLv.isGone = true
        EventTracker.trackEvent(7)
        UserSessionManager.applyAcquireBox(box)
        LiveEvents.instance.acquireBoxEvent.postValue(Unit)
        fragment.refreshTreasureLevel()
        AcquireBoxDialog.newInstance().let {
            it.setOpenAction(OpenBoxAction(fragment))
            // AcquireBoxCloseAction is a singleton object, so every dialog shares one close
            // handler.
            it.setCloseAction(AcquireBoxCloseAction)
            it.show(fragment.parentFragmentManager, "AcquireBox")
        }
        fragment.refreshProgressInfo()
    }
}
