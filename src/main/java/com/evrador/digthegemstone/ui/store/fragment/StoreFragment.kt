/*
 * Runs a store screen with three ad-reward entries and a three-column grid of props bought with
 * the user's jewel balance. The entries are keyed by tag: 1 for jewel, 2 for gold and 3 for random
 * props. Pull-to-refresh asks StoreViewModel for welfare and store data. The observers copy the
 * welfare response into per-entry fields, enable or disable each entry and redraw its labels.
 * Tapping an entry checks its disabled flag and then goes through AdHelper.showAd, whose
 * onAdUnavailable callback marks the entry loading and calls watchAd. A reward result updates the
 * balances and starts a CountdownManager countdown whose ticks lock the entry and whose finish
 * reloads welfare.
 */
package com.evrador.digthegemstone.ui.store.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.store.StoreAdReward
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentStoreBinding
import com.evrador.digthegemstone.databinding.RvStoreItemBinding
import com.evrador.digthegemstone.ui.store.adapter.StorePropAdapter
import com.evrador.digthegemstone.ui.store.viewmodel.StoreViewModel
import com.evrador.digthegemstone.widget.countdowntime.LifeCountdownTimer

import unnamed.AdHelper
import unnamed.ConfirmDialog
import unnamed.CountdownManager
import unnamed.FragmentBindingDelegate
import unnamed.LottieUtils
import unnamed.RewardToast
import unnamed.ShareViewModelProvider
import unnamed.ToastUtils
import unnamed.UserSessionManager
import unnamed.WalletManager
import unnamed.noRepeatClick
import unnamed.setRefreshAction

class StoreFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentStoreBinding::class.java, this)
    /**
     * Lateinit, so initViewModel must have run before any click, refresh action or observer
     * touches it.
     */
    private lateinit var mViewModel: StoreViewModel
    private val propAdapter by lazy { StorePropAdapter(mutableListOf()) }
    /**
     * These animators are only read through isRunning in observeData. While one runs, a welfare
     * update leaves that entry's enabled state alone unless the entry is disabled.
     */
    private val jewelAnimator by lazy { ValueAnimator.ofInt(30, 0) }
    private val goldAnimator by lazy { ValueAnimator.ofInt(30, 0) }
    private val randomAnimator by lazy { ValueAnimator.ofInt(30, 0) }
    /**
     * Per-entry values copied from the last welfare response with code 1. They stay 0 until then,
     * so labels drawn before the first success show zeros.
     */
    private var jewelTotalAdNum = 0
    private var goldTotalAdNum = 0
    private var propTotalAdNum = 0
    private var jewelCurrentNum = 0
    private var goldCurrentNum = 0
    private var propCurrentNum = 0
    /**
     * The type of each entry is passed to watchAd as the item argument, next to the tag that picks
     * the entry.
     */
    private var jewelType = 0
    private var goldType = 0
    private var propType = 0
    private var jewelRewardNum = 0
    private var goldRewardNum = 0
    /**
     * Checked on click before any ad is requested. A disabled entry only shows the out-of-time
     * toast.
     */
    private var jewelDisabled = false
    private var propDisabled = false
    private var goldDisabled = false


    override fun initView(savedInstanceState: Bundle?) {
        setupRecycler()
        setupClicks()
        setupCountdown()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(StoreViewModel::class.java)
    }

    override fun getRootView(): View = binding.root

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // A change duration of 0 makes setEditMode and notifyItemChanged redraw rows at once
            // instead of cross-fading.
            itemAnimator?.changeDuration = 0
            // Stable ids must be set before the adapter is attached, because RecyclerView rejects
            // the change once the adapter has observers.
            propAdapter.setHasStableIds(true)
            adapter = propAdapter
        }
        propAdapter.setEmptyView(R.layout.layout_empty_view)
        propAdapter.addChildClickViewIds(R.id.ll_bg)
        // A row is bought only when its price is covered by the cached jewel balance. For example,
        // price 50 with 50 jewels buys, but with 49 jewels it shows the not-enough toast.
        propAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (propAdapter.data[position].price <= UserSessionManager.userJewel) {
                // The row stays in edit mode until purchaseLiveData clears it.
                propAdapter.setEditMode(true, position)
                // The position goes with the request so the purchase response can hand it back for
                // clearing edit mode.
                mViewModel.purchase(propAdapter.data[position].id, position)
            } else {
                ToastUtils.show(getString(R.string.diamond_no))
            }
        }
    }

    private fun setupCountdown() {
        val countdownManager = CountdownManager.instance
        // 倒计时期间禁用对应条目并显示剩余秒数
        countdownManager.setCountdownTickListener { duration, itemType ->
            val actionIcon = when (itemType) {
                2 -> binding.mIncludeGold.mActionIc
                3 -> binding.mIncludeRandom.mActionIc
                else -> binding.mIncludeJewel.mActionIc
            }
            val clickArea = when (itemType) {
                2 -> binding.mIncludeGold.clickArea
                3 -> binding.mIncludeRandom.clickArea
                else -> binding.mIncludeJewel.clickArea
            }
            val actionTextView  = when (itemType) {
                2 -> binding.mIncludeGold.mStoreItemActionTV
                3 -> binding.mIncludeRandom.mStoreItemActionTV
                else -> binding.mIncludeJewel.mStoreItemActionTV
            }
            // Each tick disables the entry again and writes the remaining seconds, so a duration
            // of 12 reads "  12s". Nothing here re-enables it.
            actionIcon.isEnabled = false
            clickArea.isEnabled = false
            actionTextView.isEnabled = false
            actionTextView.text = "  ${duration}s"
        }
        // The finish listener ignores the type and reloads all welfare. The welfare observer then
        // re-enables entries that are not disabled and rewrites their labels.
        countdownManager.setFinishListener { type ->
            mViewModel.loadWelfare()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupClicks() {
        binding.mStoreHead.shareIcon.noRepeatClick {
            // The share icon only posts to the shared settings LiveData. Whatever observes it does
            // the rest.
            ShareViewModelProvider.get().settingsClickLiveData.postValue(Unit)
        }
        binding.mIncludeJewel.clickArea.noRepeatClick {
            // The stored type and the tag are passed on, and the tag selects which flag and count
            // are checked.
            checkRewardAvailable(jewelType, 1)
        }
        binding.mIncludeGold.clickArea.noRepeatClick {
            checkRewardAvailable(goldType, 2)
        }
        binding.mIncludeRandom.clickArea.noRepeatClick {
            checkRewardAvailable(propType, 3)
        }
        // Only pull-down refresh is used. The refresh ends when the welfare, store or error
        // observer calls finishRefresh.
        binding.mStoreRefreshLayout.setEnableLoadMore(false)
        binding.mStoreRefreshLayout.setRefreshAction({
            // Skips the reload when the fragment is not attached to an activity.
            if (!isAdded) return@setRefreshAction
            hideHelpIcon()
            mViewModel.loadWelfare()
            mViewModel.loadStore()
        }, null)
    }

    /**
     * 隐藏头部的帮助图标并刷新头部数值
     */
    private fun hideHelpIcon(){
        binding.mStoreHead.mHeadHelpIcon.visibility = View.GONE
        updateHeadText()
    }

    @SuppressLint("SetTextI18n")
    private fun updateActionLabels() {
        binding.mIncludeJewel.icon.setImageResource(R.drawable.ic_reward_jewel)
        binding.mIncludeGold.icon.setImageResource(R.drawable.ic_reward_gold)
        binding.mIncludeRandom.icon.setImageResource(R.drawable.ic_store_random)

        // The format receives the total first and the current count second. For example, total 5
        // and current 2 gives format(5, 2).
        binding.mIncludeJewel.mStoreItemActionTV.text =
            getString(R.string.store_action_btn).format(jewelTotalAdNum, jewelCurrentNum)
        binding.mIncludeGold.mStoreItemActionTV.text =
            getString(R.string.store_action_btn).format(goldTotalAdNum, goldCurrentNum)
        binding.mIncludeRandom.mStoreItemActionTV.text =
            getString(R.string.store_action_btn).format(propTotalAdNum, propCurrentNum)
    }

    private fun checkRewardAvailable(item: Int, tag: Int) {
        // Tags other than 1, 2 or 3 do nothing.
        when (tag) {
            1 -> {
                if (jewelDisabled){
                    RewardToast.show(requireContext().getString(R.string.lucky_wheel_out_of_time))
                } else {
                    showRewardAd(item, jewelCurrentNum, tag)
                }
            }
            2 -> {
                if (goldDisabled){
                    RewardToast.show(requireContext().getString(R.string.lucky_wheel_out_of_time))
                }else {
                    showRewardAd(item, goldCurrentNum, tag)
                }
            }
            3 -> {
                if (propDisabled){
                    RewardToast.show(requireContext().getString(R.string.lucky_wheel_out_of_time))
                }else {
                    showRewardAd(item, propCurrentNum, tag)
                }
            }
        }
    }

    private fun showRewardAd(item: Int, num: Int, tag: Int) {
        // Only the onAdUnavailable callback is passed, so the loading state and the watchAd
        // request happen on that path alone. The num argument is the entry's current count at tap
        // time.
        AdHelper.showAd(
            requireActivity(),
            onAdUnavailable = {
                setItemLoading(true, tag)
                mViewModel.watchAd(item, num, tag)
            }
        )
    }

    /**
     * Item types outside 1 to 3 leave all entries untouched.
     */
    private fun setItemLoading(isLoading: Boolean, itemType: Int) {
        when (itemType) {
            1 -> setItemLoadingState(binding.mIncludeJewel, isLoading)
            2 -> setItemLoadingState(binding.mIncludeGold, isLoading)
            3 -> setItemLoadingState(binding.mIncludeRandom, isLoading)
        }
    }

    /**
     * Loading shows the Lottie view and disables the click area, so the entry cannot be tapped
     * again. It also hides the action icon and label, which return when loading is set to false.
     */
    private fun setItemLoadingState(rvStoreItemBinding: RvStoreItemBinding, isLoading: Boolean){
        LottieUtils.setVisible(rvStoreItemBinding.mStoreItemLoading, isLoading)
        rvStoreItemBinding.clickArea.isEnabled = !isLoading
        rvStoreItemBinding.mActionIc.isEnabled = !isLoading
        rvStoreItemBinding.mStoreItemActionTV.isEnabled = !isLoading
        rvStoreItemBinding.mActionIc.isVisible = !isLoading
        rvStoreItemBinding.mStoreItemActionTV.isVisible = !isLoading
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        mViewModel.welfareLiveData.observe(viewLifecycleOwner) { state ->
            binding.mStoreRefreshLayout.finishRefresh()
            // Only code 1 updates fields and views. Other codes leave them as they were but still
            // redraw the action labels below.
            when (state.code) {
                1 -> {
                    state.data?.let { data ->
                        jewelDisabled = data.diamondDisable
                        goldDisabled = data.goldDisable
                        propDisabled = data.propDisable
                        data.diamond.let {
                            jewelType = it.type
                            jewelTotalAdNum = it.totalAdNum
                            jewelCurrentNum = it.currentNum
                            jewelRewardNum = it.rewardNum
                            binding.mIncludeJewel.root.isVisible = true
                            binding.mIncludeJewel.title.text =
                                getString(R.string.store_item_title_jewel).format(jewelRewardNum)
                            // A disabled entry is always switched off. An enabled entry is
                            // switched back on only when its animator is not running.
                            if (jewelDisabled) {
                                binding.mIncludeJewel.clickArea.isEnabled = !jewelDisabled
                                binding.mIncludeJewel.mActionIc.isEnabled = !jewelDisabled
                                binding.mIncludeJewel.mStoreItemActionTV.isEnabled = !jewelDisabled
                            } else {
                                if (!jewelAnimator.isRunning) {
                                    binding.mIncludeJewel.clickArea.isEnabled = !jewelDisabled
                                    binding.mIncludeJewel.mActionIc.isEnabled = !jewelDisabled
                                    binding.mIncludeJewel.mStoreItemActionTV.isEnabled = !jewelDisabled
                                }
                            }
                        }
                        data.gold.let {
                            goldType = it.type
                            goldTotalAdNum = it.totalAdNum
                            goldCurrentNum = it.currentNum
                            goldRewardNum = it.rewardNum
                            binding.mIncludeGold.root.isVisible = true
                            binding.mIncludeGold.title.text =
                                getString(R.string.store_item_title_gold).format(it.rewardNum)
                            if (goldDisabled) {
                                binding.mIncludeGold.clickArea.isEnabled = !goldDisabled
                                binding.mIncludeGold.mActionIc.isEnabled = !goldDisabled
                                binding.mIncludeGold.mStoreItemActionTV.isEnabled = !goldDisabled
                            } else {
                                if (!goldAnimator.isRunning) {
                                    binding.mIncludeGold.clickArea.isEnabled = !goldDisabled
                                    binding.mIncludeGold.mActionIc.isEnabled = !goldDisabled
                                    binding.mIncludeGold.mStoreItemActionTV.isEnabled = !goldDisabled
                                }
                            }
                        }
                        data.prop.let {
                            propType = it.type
                            propTotalAdNum = it.totalAdNum
                            propCurrentNum = it.currentNum
                            binding.mIncludeRandom.root.isVisible = true
                            // The random entry has a fixed title and stores no reward amount. Its
                            // toast uses the propId from the reward instead.
                            binding.mIncludeRandom.title.text =
                                getString(R.string.store_item_title_random)
                            if (propDisabled) {
                                binding.mIncludeRandom.clickArea.isEnabled = !propDisabled
                                binding.mIncludeRandom.mActionIc.isEnabled = !propDisabled
                                binding.mIncludeRandom.mStoreItemActionTV.isEnabled = !propDisabled
                            } else {
                                if (!randomAnimator.isRunning) {
                                    binding.mIncludeRandom.clickArea.isEnabled = !propDisabled
                                    binding.mIncludeRandom.mActionIc.isEnabled = !propDisabled
                                    binding.mIncludeRandom.mStoreItemActionTV.isEnabled = !propDisabled
                                }
                            }
                        }
                    }
                }
            }
            updateActionLabels()
        }

        mViewModel.storeLiveData.observe(viewLifecycleOwner) { storeBean ->
            binding.mStoreRefreshLayout.finishRefresh()
            // Replaces the whole prop list, and an empty list shows the empty view set in
            // setupRecycler.
            propAdapter.setList(storeBean.propList)
        }

        mViewModel.purchaseLiveData.observe(viewLifecycleOwner) { state ->
            propAdapter.setEditMode(false, state.data?.position ?: -1)
            when (state.code) {
                1 -> {
                    // Posting headLiveData also reaches this fragment's own observer, which
                    // rewrites the head values.
                    UserSessionManager.setUserJewel(state.data?.diamond)
                    ShareViewModelProvider.get().headLiveData.postValue(Unit)
                    ShareViewModelProvider.get().randomLiveData.postValue(Unit)
                    RewardToast.show(
                        getString(R.string.store_prop_buy_success),
                        state.data?.prop?.propId
                    )
                }
                else -> {
                    ToastUtils.show(state.message.toString())
                }
            }
        }

        mViewModel.adRewardLiveData.observe(viewLifecycleOwner) { state ->
            setItemLoading(false, state.actionBtnType)
            UserSessionManager.setUserJewel(state.diamondNum)
            WalletManager.setGoldNum(state.goldNum)
            ShareViewModelProvider.get().headLiveData.postValue(Unit)
            if (state.actionBtnType == 3) {
                ShareViewModelProvider.get().randomLiveData.postValue(Unit)
            }
            // The timer is bound to ProcessLifecycleOwner, so its lifecycle follows the app
            // process rather than this fragment's view.
            CountdownManager.instance.startCountdown(
                LifeCountdownTimer(ProcessLifecycleOwner.get(), 200),
                state.actionBtnType
            )
            showRewardToast(state)
        }

        mViewModel.adErrorLiveData.observe(viewLifecycleOwner) { state ->
            setItemLoading(false, state.actionBtnType)
            // Loading is cleared before the dialog opens. Confirming sets loading again and
            // repeats watchAd with the failed request's type, count and tag, without going through
            // AdHelper.showAd.
            ConfirmDialog(requireContext(), getString(R.string.store_reward_retry)).apply {
                setOnConfirmListener {
                    setItemLoading(true, state.actionBtnType)
                    mViewModel.watchAd(state.requestType, state.currentCount, state.actionBtnType)
                }
            }.show()
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner) { state ->
            binding.mStoreRefreshLayout.finishRefresh()
            // A failed load puts the adapter into loading state and redraws every current row so
            // it is shown on each one (not the empty view, which is no row).
            propAdapter.setLoading(true)
            propAdapter.data.indices.forEach { index ->
                propAdapter.notifyItemChanged(index)
            }
            // A null message shows no toast.
            state.message?.let { ToastUtils.show(it) }
        }
        // Rewrites the head whenever the jewel or gold balance changes here or in another screen
        // that posts to headLiveData.
        ShareViewModelProvider.get().headLiveData.observe(viewLifecycleOwner) {
            updateHeadText()
        }
        ShareViewModelProvider.get().helpHideLiveData.observe(viewLifecycleOwner) {
            hideHelpIcon()
        }
    }

    private fun updateHeadText(){
        val headBinding = binding.mStoreHead
        // The name field shows the gold amount and the description field shows the diamond amount,
        // both read from WalletManager.
        headBinding.nameText.text = WalletManager.goldNum
        headBinding.descriptionText.text = WalletManager.diamondNum
    }

    @SuppressLint("SetTextI18n")
    private fun showRewardToast(reward: StoreAdReward) {
        // The jewel and gold toasts format the amount from the last welfare response, not from the
        // reward itself. Any type other than 1 or 2 uses the random text and the reward's propId.
        when (reward.actionBtnType) {
            1 -> {
                RewardToast.show(
                    getString(R.string.store_welfare_toast).format(jewelRewardNum),
                    8
                )
            }
            2 -> {
                RewardToast.show(
                    getString(R.string.store_welfare_toast).format(goldRewardNum),
                    7
                )
            }
            else -> {
                RewardToast.show(getString(R.string.store_welfare_toast_random), reward.propId)
            }
        }
    }

    override fun autoRefresh() {
        // Calls the refresh layout, which runs the refresh action from setupClicks and reloads
        // welfare and store data.
        binding.mStoreRefreshLayout.autoRefresh()
    }

    companion object {
        fun newInstance() = StoreFragment()
    }
}
