/*
 * Runs the home screen of a digging game. It wires clicks on the header icons, tabs, lucky draw,
 * box upgrade, exchange, sign chest and dig view, and it observes the fragment's HomeViewModel and
 * the shared AppViewModelProvider to show dialogs, dots and animations. Dig input from
 * countClickView goes into updateProgress, which stores progress in AppPreferences, redraws the
 * bar and the box animation, and sends progress to the view model once enough has built up or the
 * bar fills. Most state lives in AppPreferences and UserSessionManager rather than in fields, so
 * each refresh reads it again.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.base.bean.luckydraw.DrawDotInfo
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.base.result.ApiResult
import com.evrador.digthegemstone.databinding.FragmentHomeBinding
import com.evrador.digthegemstone.ui.dialog.AcquireBoxDialog
import com.evrador.digthegemstone.ui.dialog.HintDialog
import com.evrador.digthegemstone.ui.dialog.SettingDialog
import com.evrador.digthegemstone.ui.home.adapter.HomePagerAdapter
import com.evrador.digthegemstone.ui.home.dialog.BoxUpdateDialog
import com.evrador.digthegemstone.ui.home.fragment.LuckyDrawDialogFragment.Companion.findDialog
import com.evrador.digthegemstone.ui.home.fragment.LuckyDrawDialogFragment.Companion.showDialog
import com.evrador.digthegemstone.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AppViewModelProvider
import unnamed.CountdownManager
import unnamed.ImageLoader
import unnamed.ListUtils
import unnamed.MessageDialog
import unnamed.ProgressCalculator
import unnamed.TipDialog
import unnamed.UserSessionManager
import unnamed.ViewBindingDelegate
import unnamed.decrypt
import unnamed.hasInnerContent
import unnamed.parseInnerList
import unnamed.showConfirm
import unnamed.showToast

/**
 * Owns only three fields: the binding, the lucky draw fragment manager and the view model. The
 * listener and observer classes get this fragment or its binding and reach back into its internal
 * members.
 */
class HomeFragment : BaseFragment() {
    /**
     * Built by ViewBindingDelegate from FragmentHomeBinding. getRootView returns its root, and
     * every view access in this class goes through this property.
     */
    private val binding: FragmentHomeBinding by ViewBindingDelegate(FragmentHomeBinding::class.java, this)
    /**
     * Resolved once, on first use, from ActivityFragmentManagerProvider. The lucky draw dialog is
     * shown into this manager and looked up in it, so showDialog and findDialog work on the same
     * one. Other dialogs use parentFragmentManager instead.
     */
    internal val fm: FragmentManager by lazy { ActivityFragmentManagerProvider() }
    /**
     * Assigned in initViewModel. Because it is lateinit, any observer, listener or helper that
     * reads it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var mViewModel: HomeViewModel

    companion object {
        fun newInstance() = HomeFragment()

        /**
         * The three tab helpers differ only in the index. Each checks its tab through selectTab
         * and moves the pager there without a smooth scroll, so tab index and page index stay
         * equal: 0 box, 1 history, 2 skill. The clicked view v is not read.
         */
        @JvmStatic
        private fun onFirstTabClicked(self: HomeFragment, binding: FragmentHomeBinding, v: View) {
            self.selectTab(0)
            binding.viewPager.setCurrentItem(0, false)
        }

        @JvmStatic
        private fun onSecondTabClicked(self: HomeFragment, binding: FragmentHomeBinding, v: View) {
            self.selectTab(1)
            binding.viewPager.setCurrentItem(1, false)
        }

        @JvmStatic
        private fun onThirdTabClicked(self: HomeFragment, binding: FragmentHomeBinding, v: View) {
            self.selectTab(2)
            binding.viewPager.setCurrentItem(2, false)
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Runs in this order: show the header icons, which also checks tab 0; attach the pager
     * adapter; wire the click and dig listeners; then wire the prop view listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showHomeHeadIcons()
        initAdapter()
        initListener()
        initPropView()
    }

    /**
     * Observers and click handlers read mViewModel, so this assignment has to happen before any of
     * them runs.
     */
    override fun initViewModel() {
        mViewModel = getViewModel(HomeViewModel::class.java)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed
     * and is added again if the view is recreated. None of them outlives the binding it touches.
     */
    override fun observeViewModel() {
        // Stores the server's auto slide counts, logCount as current and maxCount as total, so
        // later reads of AppPreferences see them.
        mViewModel.autoSlideLiveData.observe(viewLifecycleOwner) { autoSlideBean ->
            AppPreferences.setUserAutoSlideCurrent(autoSlideBean.logCount)
            AppPreferences.setUserAutoSlideTotal(autoSlideBean.maxCount)
            // The skill tab's dot is visible while auto slide is not disabled; a true login value
            // hides it.
            setUpdateSkillDotVisible(!autoSlideBean.disable)
        }
        mViewModel.indexSignRewardLiveData.observe(viewLifecycleOwner, SignRewardCallback(binding, this@HomeFragment))
        mViewModel.progressUpdatedLiveData.observe(viewLifecycleOwner, HomeLoadingObserver(binding, this@HomeFragment))
        // The lucky draw dot shows while num differs from count. For example, num 2 with count 5
        // shows it, and 5 with 5 hides it. The dialog opens only when showLuckyDraw is set, and
        // LuckyDrawResultHandler receives its count callbacks.
        mViewModel.luckyDrawLiveData.observe(viewLifecycleOwner) {
            // Built but not used further
            val bean = DrawDotInfo()
            bean.num = it.num
            bean.count = it.count
            setLuckyDrawDotVisible(it.num != it.count)
            if (it.showLuckyDraw) {
                val fragment = LuckyDrawDialogFragment.newInstance(it)
                fragment.setCountListener(LuckyDrawResultHandler(fragment, this@HomeFragment))
                fragment.showDialog(fm)
            }
        }
        // A reward clears the dialog's loading state and hands the reward to the dialog. If the
        // dialog is no longer in fm, the reward is dropped here.
        mViewModel.luckyDrawRewardLiveData.observe(viewLifecycleOwner) {
            fm.findDialog()?.apply {
                setLoading(false)
                onRewardReceived(it)
            }
        }
        // An error also clears the dialog's loading state when the dialog exists. The
        // MessageDialog is shown either way, and its confirm runs LuckyDrawRetryAction with the
        // error value.
        mViewModel.luckyDrawErrorLiveData.observe(viewLifecycleOwner) {
            fm.findDialog()?.setLoading(false)
            MessageDialog(
                requireContext(), getString(R.string.str_message)
            ).setOnConfirmListener(LuckyDrawRetryAction(this@HomeFragment, it)).show()
        }
        // The box update dialog gets three actions: login redirect, load lucky draw and upgrade
        // box. It is shown in parentFragmentManager under the tag boxUpdateDialog.
        mViewModel.updateBoxLiveData.observe(viewLifecycleOwner) { boxUpdateBean ->
            val dialog = BoxUpdateDialog.newInstance(boxUpdateBean)
            dialog.setOnUserBindListener(LoginRedirectAction(dialog))
            dialog.setOnLuckyDrawListener(LoadLuckyDrawAction(this@HomeFragment))
            dialog.setOnTreasureListener(UpgradeBoxAction(this@HomeFragment))
            dialog.show(parentFragmentManager, "boxUpdateDialog")
        }

        // Confirming the refresh message runs RefreshDataAction with the binding and this
        // fragment.
        mViewModel.messageLiveData.observe(viewLifecycleOwner) {
            MessageDialog(
                requireContext(),
                getString(R.string.str_message),
                getString(R.string.str_refresh_content)
            ).setOnConfirmListener(RefreshDataAction(binding, this@HomeFragment)).show()
        }

        mViewModel.propLiveData.observe(viewLifecycleOwner, PropLoadedHandler(binding))

        mViewModel.acquireBoxLiveData.observe(viewLifecycleOwner, AcquireBoxObserver(binding, this))

        // Only code 1 counts as success. It shows TipDialog and posts to the shared
        // redeemLiveData, whose observer further down reloads user info. Any other code does
        // nothing here.
        mViewModel.upgradeBoxResultLiveData.observe(viewLifecycleOwner) { result: ApiResult<Unit> ->
            if (result.code == 1) {
                TipDialog(requireContext()).show()
                AppViewModelProvider.getInstance().redeemLiveData.postValue(Unit)
            }
        }

        mViewModel.requestPropLiveData.observe(viewLifecycleOwner, RequestPropObserver(binding))

        // The order is: track, shut the acquire box dialog, play the open animation, then add gold
        // and diamonds locally and post userAssetsChanged so other observers redraw. For example,
        // 120 stored diamonds plus an addDiamondNum of 30 stores 150.
        mViewModel.openBoxRewardLiveData.observe(viewLifecycleOwner) { reward: OpenBoxReward ->
            AnalyticsTracker.track(6)
            findAcquireBoxDialog()?.setCancelableDismiss(false)
            findAcquireBoxDialog()?.dismiss()
            showOpenBoxAnimation(reward)
            UserSessionManager.addGoldNum(reward.addGold)
            AppPreferences.setUserJewel(AppPreferences.getUserJewel() + reward.addDiamondNum)
            AppViewModelProvider.getInstance().userAssetsChanged().postValue(Unit)
            // The opened box frees a slot, so digging goes on.
            AppPreferences.setUserContinue(true)
            binding.countClickView.setRestrict(true)
        }

        // Confirming this message runs BoxLoadCheckAction, which is given the dialog itself.
        mViewModel.slotLiveData.observe(viewLifecycleOwner) {
            val dialog = MessageDialog(requireContext(), getString(R.string.str_message))
            dialog.setOnConfirmListener(BoxLoadCheckAction(this@HomeFragment, dialog))
            dialog.show()
        }
        mViewModel.resultLiveData.observe(viewLifecycleOwner, LoadingFinishedHandler(binding, this))
        // Any user info result redraws the whole home view from the stored values.
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            refreshHomeView()
        }
        // These LiveData belong to the app-wide AppViewModelProvider instance, so values posted
        // from other screens reach this fragment while its view exists.
        AppViewModelProvider.getInstance().apply {
            // Follows the same rule as the auto slide observer: a true disable value hides the
            // skill dot.
            autoSlideDisableLiveData.observe(viewLifecycleOwner) {
                setUpdateSkillDotVisible(!it)
            }
            hasBoxLiveData.observe(viewLifecycleOwner, NotSoldDotObserver(binding))
            slideLiveData.observe(viewLifecycleOwner, SlideCountObserver(binding))
            propLiveData.observe(viewLifecycleOwner, PropCountObserver(binding))
            countdownStopLiveData.observe(viewLifecycleOwner, CountdownStoppedHandler(binding, this@HomeFragment))
            countdownStartLiveData.observe(viewLifecycleOwner, CountdownStartedHandler(binding, this@HomeFragment))

            // A lucky refresh reloads auto slide data, props and the lucky draw (with false),
            // redraws the home view, and restarts the sign chest countdown from the stored ready
            // flag and seconds.
            luckyRefreshLiveData.observe(viewLifecycleOwner) {
                mViewModel.loadAutoSlide()
                // The first-run flag is cleared before the example animation is shown, so this block
                // runs only on the first refresh while the flag is set.
                if (AppPreferences.isUserFirst()) {
                    AppPreferences.setUserFirst(false)
                    binding.homeExampleLv.playAnimation()
                    binding.homeExampleLv.visibility = View.VISIBLE
                }
                // The prop view's loading state is set before loadProp so it is already shown while the
                // request runs.
                binding.propView.setLoading(true)
                mViewModel.loadProp()
                mViewModel.loadLuckyDraw(false)
                refreshHomeView()
                startCountdown(AppPreferences.isCountdownReady(), AppPreferences.getCountdownSeconds())
            }
            luckyDrawAvailableLiveData.observe(viewLifecycleOwner) { aBoolean ->
                setLuckyDrawDotVisible(aBoolean)
            }

            // Loading an acquire box can be triggered from elsewhere as well as from
            // updateProgress.
            boxLoadLiveData.observe(viewLifecycleOwner) {
                mViewModel.loadAcquireBox()
            }
            // openBox posts to this LiveData when no box ids are stored, which leads to the
            // open_box_none toast.
            toastLiveData.observe(viewLifecycleOwner) {
                showToast(getString(R.string.open_box_none))
            }
            // After a box upgrade the home page shows the server's new level, box and maximum.
            redeemLiveData.observe(viewLifecycleOwner) {
                mViewModel.loadUserInfo()
            }
            propRefreshLiveData.observe(viewLifecycleOwner) {
                refreshUserInfo()
            }
            idleLiveData.observe(viewLifecycleOwner, UserIconLoader(binding))
            // The settings icon of any screen's header opens the settings.
            imageClickEvent.observe(viewLifecycleOwner) {
                SettingDialog().show(parentFragmentManager, "SettingDialog")
            }
            refreshLiveData.observe(viewLifecycleOwner, RefreshObserver(binding, this@HomeFragment))
            openBoxLiveData.observe(viewLifecycleOwner, OpenBoxObserver(this, this@HomeFragment))
            // refreshUserInfo runs in a coroutine on lifecycleScope, whose dispatcher is the main
            // thread. The coroutine is cancelled if the fragment is destroyed before it runs.
            luckyEndLiveData.observe(viewLifecycleOwner) {
                lifecycleScope.launch {
                    refreshUserInfo()
                }
            }
        }
    }

    /**
     * Clearing viewModelStore after super.onDestroy calls onCleared on every view model held in
     * this fragment's own store.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }

    /**
     * A progress box type of 1 selects the openboxcom assets, and any other value selects
     * openboxsp. Old animator listeners are removed before the new BoxOpenAnimationListener is
     * added, so a repeated open does not stack callbacks for earlier rewards.
     */
    private fun showOpenBoxAnimation(reward: OpenBoxReward) {
        binding.apply {
            homeOpenBoxLv.apply {
                if (AppPreferences.getProgressBoxType() == 1) {
                    visibility = View.VISIBLE
                    setImageAssetsFolder("openboxcom/images")
                    setAnimation("openboxcom/data.json")
                } else {
                    visibility = View.VISIBLE
                    setImageAssetsFolder("openboxsp/images")
                    setAnimation("openboxsp/data.json")
                }
                playAnimation()
                removeAllAnimatorListeners()
                addAnimatorListener(BoxOpenAnimationListener(binding, this, reward, this@HomeFragment))
            }
        }
    }

    /**
     * The header icons, lucky draw, box upgrade, exchange, user icon and sign chest each get a
     * listener class built with the view and 1000L. The three tabs use lambdas that call the
     * companion helpers.
     */
    @SuppressLint("SetTextI18n")
    private fun initListener() {
        with(binding) {
            headBinding.shareIcon.setOnClickListener(SettingsClickListener(headBinding.shareIcon, 1000L))
            homeLuckyDraw.setOnClickListener(LuckyDrawClickListener(homeLuckyDraw, 1000L, this@HomeFragment))
            homeBoxUpgrade.setOnClickListener(BoxUpgradeClickListener(homeBoxUpgrade, 1000L, this@HomeFragment))
            headBinding.rankIcon.setOnClickListener(ExampleShowClickListener(headBinding.rankIcon, 1000L, binding))
            homeExchange.setOnClickListener(ExchangeClickListener(homeExchange, 1000L, this@HomeFragment))
            homeUserIcon.setOnClickListener(LoginRedirectClickListener(homeUserIcon, 1000L, this@HomeFragment))
            homeTabBox.setOnClickListener { view: View -> onFirstTabClicked(this@HomeFragment, this, view) }
            homeTabHistory.setOnClickListener { view: View -> onSecondTabClicked(this@HomeFragment, this, view) }
            homeTabSkill.setOnClickListener { view: View -> onThirdTabClicked(this@HomeFragment, this, view) }
            // Each dig reports addCount. Progress is added first, then the dig animation plays and
            // the first-run example is hidden.
            countClickView.setCountListener { addCount: Int ->
                AnalyticsTracker.track(5)
                updateProgress(addCount)
                binding.homeDigLv.playAnimation()
                binding.homeExampleLv.visibility = View.GONE
                // The auto progress bar and its text are shown and fed frame progress only while the
                // countdown animation runs; otherwise both are hidden.
                if (CountdownManager.getInstance().isAnimationActive()) {
                    homeAutoProgress.visibility = View.VISIBLE
                    homeAutoProgressTv.visibility = View.VISIBLE
                    CountdownManager.getInstance().setFrameListener(AutoProgressUpdater(binding))
                } else {
                    homeAutoProgress.visibility = View.GONE
                    homeAutoProgressTv.visibility = View.GONE
                }
            }
            // Using a prop only adds progress. There is no tracking, dig animation or auto
            // progress handling here.
            countClickView.setUsePropListener { addCount: Int ->
                updateProgress(addCount)
            }
            // All three hint paths pause the countdown animation first. The restrict path (type 1)
            // and the show-hint path (type 0) also set the show-hint flag, and the max treasure
            // path (type 3) does not.
            countClickView.setRestrictListener {
                CountdownManager.getInstance().pauseAnimation()
                AppPreferences.setSettingShowHintDialog(true)
                HintDialog.newInstance(1)
                    .show(parentFragmentManager, "HintDialog")
            }
            countClickView.setMaxTreasureListener {
                CountdownManager.getInstance().pauseAnimation()
                HintDialog.newInstance(3)
                    .show(parentFragmentManager, "HintDialog")
            }
            countClickView.setShowHint {
                CountdownManager.getInstance().pauseAnimation()
                AppPreferences.setSettingShowHintDialog(true)
                val dialog = HintDialog.newInstance(0)
                // When the type 0 hint returns a result, adding is re-enabled and
                // refreshProgressInfo runs, which also calls restoreAnimation on the
                // CountdownManager.
                dialog.setOnResultListener {
                    countClickView.setAddEnable(true)
                    refreshProgressInfo()
                }
                dialog.show(parentFragmentManager, "HintDialog")
            }
            homeSignChest.setOnClickListener(SignRewardClickListener(homeSignChest, 1000L, binding, this@HomeFragment))
        }
    }

    /**
     * Looks up the tag AcquireBox in parentFragmentManager. The safe cast gives null when the tag
     * is absent or the fragment is of another type, so callers use ?. on the result.
     */
    internal fun findAcquireBoxDialog(): AcquireBoxDialog? =
        parentFragmentManager.findFragmentByTag("AcquireBox") as? AcquireBoxDialog

    /**
     * Swiping is turned off, so the pager moves only through the tab clicks. The adapter is built
     * on the activity, and PageSyncCallback receives the pager.
     */
    private fun initAdapter() {
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = HomePagerAdapter(requireActivity())
            registerOnPageChangeCallback(PageSyncCallback(this))
        }
    }

    /**
     * Both the restrict and the fallback callbacks of the prop view show hint type 1. Prop
     * selection is handed to PropSelectionHandler.
     */
    private fun initPropView() {
        binding.propView.apply {
            setPropListener(PropSelectionHandler(binding, this@HomeFragment))
            setRestrictListener {
                HintDialog.newInstance(1).show(
                    parentFragmentManager,
                    "HintDialog"
                )
            }
            setFallbackListener {
                HintDialog.newInstance(1).show(
                    parentFragmentManager,
                    "HintDialog"
                )
            }
        }
    }

    /**
     * Checks tab 0, then makes the rank and share icons visible. The let only sequences the two
     * steps.
     */
    private fun showHomeHeadIcons() : Unit = selectTab(0).let {
        binding.headBinding.rankIcon.visibility = View.VISIBLE
        binding.headBinding.shareIcon.visibility = View.VISIBLE
    }

    /**
     * Redraws everything from stored state: the header gold and diamonds, the treasure level, the
     * box art, the avatar, the entry points, the slide count and the progress.
     */
    private fun refreshHomeView() {
        binding.homeLuckyDraw.visibility = View.VISIBLE
        refreshUserInfo()
        refreshTreasureLevel()
        // The box type picks the dissolve animation assets and the box image together, so both
        // always match.
        if (AnalyticsTracker.isOrdinaryBox()) {
            binding.homeLottieBox.setAnimation("ordinarydissolvebox/data.json")
            binding.homeLottieBox.setImageAssetsFolder("ordinarydissolvebox/images")
            binding.imageView5.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.box_ordinary))
        } else {
            binding.homeLottieBox.setAnimation("specialdissolvebox/data.json")
            binding.homeLottieBox.setImageAssetsFolder("specialdissolvebox/images")
            binding.imageView5.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.box_special))
        }
        // Guests keep the default avatar without a stroke.
        if (!UserSessionManager.isGuest()) {
            UserSessionManager.avatarUrl.let { url: String ->
                ImageLoader.loadImage(
                    binding.homeUserIcon, url, R.mipmap.logo_head
                )
            }
            binding.homeUserIcon.setStrokeColorResource(R.color.color_017ea7)
            binding.homeUserIcon.setStrokeWidthResource(R.dimen.dp_5)
        }
        // An ordinary box shows the box upgrade entry and hides the sign-in chest; any other box
        // does the reverse.
        val ordinary = AnalyticsTracker.isOrdinaryBox()
        binding.homeBoxUpgrade.visibility = if (ordinary) View.VISIBLE else View.GONE
        // Exchange is hidden when isExchangeHidden is true, or when the box is ordinary and
        // exchange is neither enabled nor available, because && binds tighter than ||. For
        // example, hidden false, enabled false, available false and ordinary true gives GONE, and
        // the same values with ordinary false give VISIBLE.
        binding.homeExchange.visibility = if (AppPreferences.isExchangeHidden() ||
            !AppPreferences.isExchangeEnabled() && !AppPreferences.isExchangeAvailable() && ordinary
        ) View.GONE else View.VISIBLE
        binding.homeSignChest.visibility = if (ordinary) View.GONE else View.VISIBLE
        // The dig view gets the stored slide count, the same value that sets the sync threshold in
        // updateProgress.
        binding.countClickView.setSlideCount(AppPreferences.getSlideCount())
        refreshProgressInfo()
    }

    /**
     * The stored box ids are decrypted and parsed into a list, and ListUtils.pick chooses the id
     * to open. While isBoxFirst is true the open is sent at once; otherwise it is sent only from
     * showConfirm's callback. With no inner content, a toast event is posted instead.
     */
    internal fun openBox() {
        val ids = AppPreferences.getBoxIds().decrypt()
        val idList = ids.parseInnerList()
        if (ids.hasInnerContent()) {
            if (AppPreferences.isBoxFirst()) {
                mViewModel.openGiftBox(ListUtils.pick(idList))
            } else {
                requireActivity().showConfirm {
                    mViewModel.openGiftBox(ListUtils.pick(idList))
                }
            }
        } else {
            AppViewModelProvider.getInstance().toastLiveData.postValue(Unit)
        }
    }

    /**
     * Resets the dig view from the stored max treasure and continue flags, then redraws. The bar
     * takes the ratio times 10000, truncated by toInt: a ratio of 0.4567 gives 4567. The box
     * animation takes the raw ratio. restoreAnimation runs last.
     */
    internal fun refreshProgressInfo() {
        binding.countClickView.setTreasureIsMax(AppPreferences.isMaxTreasureLevel())
        binding.countClickView.setRestrict(AppPreferences.isUserContinue())
        binding.countClickView.enableTouch()
        binding.countClickView.resetState()

        val ratio = ProgressCalculator.getProgressRatio(
            AppPreferences.getProgressCurrent(),
            AppPreferences.getProgressMax()
        )

        binding.homeProgress.progress = (10000 * ratio).toInt()
        binding.homeProgressText.text = String.format(
            getString(R.string.progress_text),
            ProgressCalculator.formatValue(AppPreferences.getProgressCurrent()),
            ProgressCalculator.formatValue(AppPreferences.getProgressMax())
        )
        binding.homeLottieBox.progress = ratio
        CountdownManager.getInstance().restoreAnimation()
    }

    /**
     * Exactly one tab is checked for an index of 0, 1 or 2. Any other index changes nothing.
     */
    private fun selectTab(index: Int)  : Unit = binding.run {
        when (index) {
            0 -> {
                homeTabBox.isChecked = true
                homeTabHistory.isChecked = false
                homeTabSkill.isChecked = false
            }

            1 -> {
                homeTabBox.isChecked = false
                homeTabHistory.isChecked = true
                homeTabSkill.isChecked = false
            }

            2 -> {
                homeTabBox.isChecked = false
                homeTabHistory.isChecked = false
                homeTabSkill.isChecked = true
            }
        }
    }

    private fun setLuckyDrawDotVisible(visible: Boolean) {
        binding.homeLuckyDrawDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setUpdateSkillDotVisible(visible: Boolean) {
        binding.homeSkillDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The isAdded guard leaves the box animation untouched when a call arrives while the fragment
     * is not attached.
     */
    fun updateProgressBar(progress: Float) {
        if (isAdded) binding.homeLottieBox.progress = progress
    }

    /**
     * The header's name text shows gold and its description text shows diamonds, both read from
     * UserSessionManager.
     */
    private fun refreshUserInfo() {
        binding.headBinding.nameText.text = UserSessionManager.getGoldNum()
        binding.headBinding.descriptionText.text = UserSessionManager.getDiamondNum()
    }

    internal fun refreshTreasureLevel() {
        binding.homeTreasureLevel.text = String.format(getString(R.string.treasure_level), AppPreferences.getTreasureLevel())
    }

    /**
     * Called with stored values from the lucky refresh observer, and with true and 0 when a
     * countdown finishes.
     */
    internal fun startCountdown(ready: Boolean, seconds: Long) {
        binding.run {
            // The ready animation, the ready text and the chest's click follow the ready state while
            // the wait icon and the countdown show the opposite, so exactly one of the two groups
            // is visible.
            homeSignReadyLv.visibility = if (ready) View.VISIBLE else View.GONE
            homeSignWait.visibility = if (!ready) View.VISIBLE else View.GONE
            homeSignChest.isEnabled = ready
            homeSignReady.visibility = if (ready) View.VISIBLE else View.GONE
            countDownTimeView.visibility = if (ready) View.GONE else View.VISIBLE
            if (!ready) {
                // The end time is now plus seconds in milliseconds, e.g. 90 s gives now + 90000.
                // On finish the ready state is applied, which does not start a new timer because a
                // timer starts only when ready is false.
                countDownTimeView.start(this@HomeFragment, System.currentTimeMillis() + seconds * 1000) {
                    startCountdown(true, 0)
                }
            }
        }
    }

    /**
     * Adds addCount to the stored progress through ProgressCalculator, then recomputes the ratio
     * against the stored max. A full bar either sends the final progress or loads an acquire box.
     * A partial bar sends progress only once the gain since the last send passes the threshold.
     */
    private fun updateProgress(addCount: Int) {
        AppPreferences.setProgressCurrent(
            ProgressCalculator.increase(AppPreferences.getProgressCurrent(), addCount)
        )
        // A null stored current is treated as "0", so the ratio and the text still get a value.
        val current = AppPreferences.getProgressCurrent() ?: "0"
        val max = AppPreferences.getProgressMax()
        val ratio = ProgressCalculator.getProgressRatio(current, max)

        // The bar is always updated, but the text only while the fragment is added, since
        // getString needs an attached context and throws otherwise.
        binding.homeProgress.progress = (10000 * ratio).toInt()
        if (isAdded) {
            binding.homeProgressText.text = String.format(
                getString(R.string.progress_text),
                ProgressCalculator.formatValue(current),
                ProgressCalculator.formatValue(max)
            )
        }
        if (ratio >= 1) {
            CountdownManager.getInstance().pauseAnimation()
            AppPreferences.setSettingShowHintDialog(true)
            binding.countClickView.disableTouch()
            binding.countClickView.setAddEnable(false)
            // This branch runs only once progress has filled (ratio >= 1); the countdown animation
            // is paused and input on the dig view is shut off first, so no further slides add to a value
            // that is already being settled.
            if (ProgressCalculator.isProgressEnough(
                    ProgressCalculator.difference(
                        current,
                        AppPreferences.getProgressServiceCurrent()
                    ),
                    ProgressCalculator.addOffset(max, 10)
                )
            ) {
                // The service value is stored before updateProgress is called, so later diffs are
                // measured from this point and not from the previous send.
                AppPreferences.setProgressServiceCurrent(current)
                mViewModel.updateProgress(current, true)
            } else {
                // Reached when the gain since the last sent value fails isProgressEnough against
                // max offset by 10. The loading animation shows, the prop view is set not ready,
                // and an acquire box is requested without sending progress.
                binding.homeLoadingLv.visibility = View.VISIBLE
                binding.propView.setReady(false)
                mViewModel.loadAcquireBox()
            }
        } else {
            // Progress gained since the last value sent to updateProgress.
            val diff = ProgressCalculator.subtract(current, AppPreferences.getProgressServiceCurrent())
            // The threshold grows with the slide count. For example, a slide count of 4 gives 4 *
            // 500 = 2000, which isCooldownOver compares with diff.
            if (ProgressCalculator.isCooldownOver(diff, AppPreferences.getSlideCount() * 500)) {
                AppPreferences.setProgressServiceCurrent(current)
                mViewModel.updateProgress(current)
            }
            // The box animation follows the ratio only in this branch. A full bar leaves it at its
            // last value.
            updateProgressBar(ratio)
        }
    }
}
