/*
 * Shows a pull-to-refresh list of upgradable props and sends upgrade or auto-slide requests
 * through SkillViewModel. A refresh loads prop levels, caches them in PropLevelStore and rebuilds
 * the list with an auto-slide row at position 0, then the melt speed row, then each prop level.
 * Tapping a row's add button marks that row as counting down and fires a request. The matching
 * observer clears the countdown, stores the new jewel balance, broadcasts changes over LiveDataBus
 * and replaces only that row. initViewModel must run before the refresh listener or observeData
 * can use mViewModel.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.prop.PropInfo
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentUpdateSkillBinding
import com.evrador.digthegemstone.ui.home.adapter.UpdateSkillAdapter
import com.evrador.digthegemstone.ui.home.viewmodel.SkillViewModel
import unnamed.AppPreferences
import unnamed.CountdownManager
import unnamed.LiveDataBus
import unnamed.PropLevelStore
import unnamed.TipPopup
import unnamed.ViewBindingDelegate
import unnamed.setRefreshListeners
import unnamed.showConfirmDialog
import unnamed.showToast

class UpdateSkillFragment : BaseFragment() {

    companion object {
        fun newInstance() = UpdateSkillFragment()
    }

    private val binding by ViewBindingDelegate(FragmentUpdateSkillBinding::class.java, this)

    /**
     * Starts empty and is filled only by the prop level observer.
     */
    private val adapter by lazy { UpdateSkillAdapter(mutableListOf()) }
    lateinit var mViewModel: SkillViewModel

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(SkillViewModel::class.java)
    }

    override fun autoRefresh() {
        binding.mSkillRefreshLayout.autoRefresh()
    }

    override fun observeData() {

        // Each load rebuilds the whole list, so positions stay fixed: 0 is auto-slide, 1 is melt
        // speed, and 2 onward follow propLevels in order.
        mViewModel.propLevelLiveData.observe(this) {
            PropLevelStore.savePropLevel(it)

            binding.mSkillRefreshLayout.finishRefresh()

            val dataset = mutableListOf<PropInfo>()
            // Position 0 is the auto-slide row
            dataset.add(PropInfo(propId = 9, type = 9))
            dataset.add(it.meltSpeed)
            it.propLevels.forEach { info ->
                dataset.add(info)
            }

            adapter.setList(dataset)
        }

        mViewModel.updatePropLevelLiveData.observe(this) {
            // Ends the countdown on the row the response names; with no data, -1 is passed as the
            // position.
            adapter.setCountdown(false, it?.data?.position ?: -1)
            if (it.data != null) {
                AppPreferences.userJewel = it.data.diamond
                LiveDataBus.instance.userAssetsChanged().postValue(Unit)
                LiveDataBus.instance.refreshLiveData.postValue(Unit)

                // Only propIds 0 to 3 are cached here; other ids skip caching but are still
                // broadcast and replaced in the list.
                when (it.data.obj.propId) {
                    0 -> PropLevelStore.savePropType0(it.data.obj)
                    1 -> PropLevelStore.savePropType1(it.data.obj)
                    2 -> PropLevelStore.savePropType2(it.data.obj)
                    3 -> PropLevelStore.savePropType3(it.data.obj)
                }

                // propId 0 publishes its effect value on the slide channel, while every other prop
                // publishes its id.
                if (it.data.obj.propId == 0) {
                    LiveDataBus.instance.slideLiveData.postValue(it.data.obj.effect)
                } else {
                    LiveDataBus.instance.propIdLiveData.postValue(it.data.obj.propId)
                }

                // Removing and then adding at the same index swaps the row without shifting the
                // others. This relies on the returned position still pointing at the same row,
                // which holds only if the list was not reloaded during the request.
                adapter.data.removeAt(it.data.position)
                adapter.data.add(it.data.position, it.data.obj)
                adapter.notifyItemChanged(it.data.position)
            } else {
                it.message?.let { message -> showToast(message) }
            }
        }

        mViewModel.autoSlideLiveData.observe(this) {
            AppPreferences.userAutoSlideCurrent = it.logCount
            AppPreferences.userAutoSlideTotal = it.maxCount
            LiveDataBus.instance.autoSlideDisableLiveData.postValue(it.disable)

            // Auto-slide always lives at row 0, so only that row's countdown is cleared and
            // redrawn.
            adapter.setCountdown(false, 0)
            CountdownManager.instance.startOrResume()
            adapter.notifyItemChanged(0)
        }

        mViewModel.resultLiveData.observe(this) {
            // Any general result ends pending work: it clears the countdown, stops both spinners
            // and shows the message, if there is one.
            adapter.setCountdown(false)
            binding.mSkillRefreshLayout.finishRefresh()
            binding.mSkillRefreshLayout.finishLoadMore()
            it.message?.let { message -> showToast(message) }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // Turning off item animations lets per-row notifyItemChanged calls redraw without a
            // change animation.
            it.itemAnimator = null
            adapter.setHasStableIds(true)
            it.adapter = adapter

            adapter.addChildClickViewIds(R.id.item_add_all)
            adapter.addChildClickViewIds(R.id.item_tip)

            // The tip icon opens a popup on any row. The add button on row 0 asks for confirmation
            // before auto-slide; on any other row it upgrades that prop.
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item_tip) {
                    showTip(view)
                } else {
                    if (position == 0) {
                        confirmAutoSlide()
                    } else {
                        upgradeProp(position)
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.mSkillRefreshLayout.setEnableLoadMore(false)
        // Only the refresh callback is set; load more is disabled, so its listener is null.
        binding.mSkillRefreshLayout.setRefreshListeners({
            mViewModel.loadPropLevel()
        }, null)
    }

    private fun upgradeProp(position: Int) {
        val currentPrice = adapter.data[position].upgradeDiamond
        // Checks against the locally stored balance: with 50 jewels and a price of 60, a toast is
        // shown and no request is sent; an equal balance passes.
        if (AppPreferences.userJewel >= currentPrice) {
            adapter.setCountdown(true, position)
            // The position goes with the request so that the response can find and replace the
            // same row.
            mViewModel.loadUpdatePropLevel(adapter.data[position].propId, adapter.data[position].type, position)
        } else {
            showToast(getString(R.string.diamond_no))
        }
    }

    private fun confirmAutoSlide() {
        // The countdown and the request start only after the user confirms.
        requireActivity().showConfirmDialog {
            adapter.setCountdown(true, 0)
            mViewModel.loadAutoSlide()
        }
    }

    private fun showTip(view: View) {
        TipPopup(view)
            .setText(getString(R.string.tips_for_magic_power_increase))
            .setBackgroundColor(R.color.tip_bg)
            .setArrowSize(18)
            .setGravity(Gravity.CENTER)
            .setTextSize(13)
            .setPadding(10)
            .setTextColor(com.just.agentweb.R.color.white)
            .setMaxWidth(144)
            .setCancelable(true)
            .show()
    }
}
