/*
 * Shows a lucky-draw wheel built from the LuckyDrawBean passed in the arguments. setupContent
 * fills spinCount and totalCount, builds the wheel, wires the buttons and hooks the shared
 * CountdownManager. A debounced action click ends in ListenerNotifier, which hands spinCount to
 * countListener. onRewardReceived maps a reward to a wheel sector, updates the user's assets and
 * spins the wheel. When the spin ends, showReward counts the draw, starts the lucky timer and
 * shows a RewardDialog. The countdown's tick and finish listeners then lock and restore the action
 * button, judged by spinCount against totalCount.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawBean
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawInfo
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawReward
import com.evrador.digthegemstone.base.dialog.BaseDialogFragment
import com.evrador.digthegemstone.databinding.DialogLuckyDrawBinding
import com.evrador.digthegemstone.widget.luckyDraw.WheelSurfView
import unnamed.ActivityStackManager
import unnamed.AppEvents
import unnamed.CountdownManager
import unnamed.FragmentBindingDelegate
import unnamed.FragmentUtils
import unnamed.RewardDialog
import unnamed.RotateListener
import unnamed.UserSessionManager

class LuckyDrawDialogFragment : BaseDialogFragment() {

    /**
     * Read once, on first access, from the key newInstance writes. It is null if the fragment was
     * built without that argument.
     */
    private val beanLazy by lazy { arguments?.getParcelable<LuckyDrawBean>("PARAM_BEAN") }
    private val bindingDelegate = FragmentBindingDelegate(DialogLuckyDrawBinding::class.java, this)
    // The getter takes another JVM name than getBinding() below.
    @get:JvmName("bindingValue") private val binding by bindingDelegate

    /**
     * Set through setCountListener and read by ListenerNotifier through getListener, which passes
     * it the current spinCount.
     */
    private var countListener: ((Int) -> Unit)? = null

    /**
     * Both lists are cleared and refilled on each bindData, so a rebind replaces their entries
     * instead of adding to them.
     */
    private val colors = arrayListOf<Int>()
    private val bitmaps = arrayListOf<Bitmap>()

    /**
     * Both stay -1 until bindData copies bean.num and bean.count. Only showReward raises spinCount
     * afterwards.
     */
    private var spinCount = -1
    private var totalCount = -1

    /**
     * These helpers let ListenerNotifier, DebouncedClickListener and the rotate callback reach
     * private state and showReward.
     */
    companion object {
        fun getSpinCount(fragment: LuckyDrawDialogFragment): Int = fragment.spinCount

        fun getTotalCount(fragment: LuckyDrawDialogFragment): Int = fragment.totalCount

        fun getListener(fragment: LuckyDrawDialogFragment): ((Int) -> Unit)? = fragment.countListener

        fun forwardReward(fragment: LuckyDrawDialogFragment, info: LuckyDrawInfo?) {
            fragment.showReward(info)
        }

        /**
         * Looks up the same tag that showDialog uses. It returns null when no fragment has that
         * tag or the fragment is another type.
         */
        fun FragmentManager.findDialog(): LuckyDrawDialogFragment? {
            return findFragmentByTag("LuckyDrawDialogFragment") as? LuckyDrawDialogFragment
        }

        fun LuckyDrawDialogFragment.showDialog(fm: FragmentManager) {
            // Returns without showing when FragmentUtils reports that tag as already showing, so a
            // second copy is not added.
            if (FragmentUtils.isShowing(fm,"LuckyDrawDialogFragment")) return
            show(fm, "LuckyDrawDialogFragment")
        }

        fun newInstance(bean: LuckyDrawBean): LuckyDrawDialogFragment {
            return LuckyDrawDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("PARAM_BEAN", bean) }
            }
        }

        /**
         * Goes through the overridden dismiss below, so the system bars are reset before the
         * dialog closes.
         */
        @JvmStatic
        fun onCloseClicked(fragment: LuckyDrawDialogFragment, view: View) {
            fragment.dismiss()
        }
    }

    fun getBean(): LuckyDrawBean? {
        return beanLazy
    }

    fun getBinding(): DialogLuckyDrawBinding {
        return binding
    }

    fun setCountListener(listener: (Int) -> Unit) {
        this.countListener = listener
    }

    override fun createRootView(): View {
        return getBinding().root
    }

    /**
     * bindData must run first, because the countdown listeners and the button state read the
     * counts it sets. With a null bean the wheel stays unset and both counts stay -1, but the
     * listeners are still attached.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        bindData(getBean())
        initListeners()
        observeCountdown()
    }

    private fun setupWheel(
        colorIds: Array<Int>,
        labels: Array<String>,
        bitmapList: ArrayList<Bitmap>
    ) {
        val wrappedBitmaps = WheelSurfView.wrapBitmaps(bitmapList)
        // The sector count follows the label count, one per bean item. The colors and bitmaps
        // always hold six entries each.
        val wheelConfig = WheelSurfView.Builder()
            .setColors(colorIds)
            .setLabels(labels)
            .setBitmaps(wrappedBitmaps)
            .setMode(1)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setSectorCount(labels.size)
            .build()
        getBinding().wheelView.setConfig(wheelConfig)
    }

    /**
     * While loading, the button's icon and text are hidden and its layout is disabled, so no draw
     * can start.
     */
    fun setLoading(isLoading: Boolean) {
        getBinding().apply {
            mLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            mActionBtnIv.visibility = if (isLoading) View.GONE else View.VISIBLE
            mActionBtnTv.visibility = if (isLoading) View.GONE else View.VISIBLE
            mLuckyDrawAction.isEnabled = !isLoading
        }
    }

    fun onRewardReceived(reward: LuckyDrawReward) {
        getBean()?.items?.let { items ->
            var selectedIndex = -1
            // The loop does not stop at a match, so with duplicate itemIds the last match sets
            // selectedIndex. firstOrNull below picks the first matching item.
            for ((index, item) in items.withIndex()) {
                if (item.itemId == reward.itemId) {
                    selectedIndex = reverseIndex(index, items.size)
                }
            }
            // If items is null or no item matches, nothing is updated and the wheel does not turn.
            if (selectedIndex != -1) {
                val selectedItem = items.firstOrNull { it.itemId == reward.itemId }
                // Assets are stored and announced before the spin starts, so other observers see
                // the new totals while the wheel is still turning.
                UserSessionManager.updateGoldAndDiamond(reward.diamondNum, reward.goldNum)
                AppEvents.getInstance().userAssetsChanged().postValue(Unit)
                // Item ids 1, 2 and 3 also post itemRewardReceived. Any other id only posts the
                // asset change.
                when (reward.itemId) {
                    1, 2, 3 -> {
                        AppEvents.getInstance().itemRewardReceived().postValue(Unit)
                    }
                    else -> {}
                }
                startSpin(selectedIndex, selectedItem)
            }
        }
    }

    fun startSpin(index: Int, item: LuckyDrawInfo?) {
        getBinding().apply {
            // The controls stay disabled after the spin. Only updateCountText or the countdown
            // finish listener enables them again.
            mLuckyDrawAction.isEnabled = false
            mActionBtnTv.isEnabled = false
            mActionBtnIv.isEnabled = false

            wheelView.startRotate(index)
            wheelView.setRotateListener(object : RotateListener {
                // The position and label are ignored. The item chosen in onRewardReceived is what
                // reaches showReward.
                override fun onRotateEnd(position: Int, label: String) {
                    forwardReward(this@LuckyDrawDialogFragment, item)
                }

                override fun onAnimationStart(animation: ValueAnimator) {}
            })
        }
    }

    // The wheel's sectors run the other way round from the item list.
    private fun reverseIndex(index: Int, total: Int): Int {
        // Results fall in 1..total. With six items, index 0 gives 1, 1 gives 6, 2 gives 5 and 5
        // gives 2.
        return if (index == 0) 1 else total + 1 - index
    }

    private fun initColors(){
        colors.clear()
        // The inclusive range gives six entries, all the same color.
        for (i in 0..5) {
            colors.add(ContextCompat.getColor(requireContext(), R.color.color_prize_bg))
        }
    }

    private fun initBitmaps(){
        bitmaps.clear()
        // Six bitmaps are decoded in this fixed order on every bindData.
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_lucky_draw_diamond))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_try_luck_draw))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_bomb))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_lucky_draw_star4))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_lucky_draw_board))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_lucky_draw_star10))
    }

    private fun initListeners() {
        getBinding().apply {
            pointerImage.setOnClickListener { onCloseClicked(this@LuckyDrawDialogFragment,it) }
            // The action button passes at most one click per second through to ActionRunner.
            mLuckyDrawAction.setOnClickListener(
                DebouncedClickListener(mLuckyDrawAction,1000L,this@LuckyDrawDialogFragment)
            )
        }
    }

    private fun bindData(bean: LuckyDrawBean?) {
        @Suppress("NAME_SHADOWING")
        val bean = bean ?: return
        this.totalCount = bean.count
        this.spinCount = bean.num
        val labelList = arrayListOf<String>()
        // items must be non-null here or !! throws. An item whose num is 50 gives the label "
        // +50".
        bean.items!!.forEach { item ->
            labelList.add(" +" + item.num)
        }
        initColors()
        initBitmaps()
        setupWheel(colors.toTypedArray(), labelList.toTypedArray(), bitmaps)
        getBinding().mLuckyDrawAction.visibility = View.VISIBLE
        updateCountText(bean.num, bean.count)
    }

    fun updateCountText(count: Int, total: Int) {
        getBinding().apply {
            // The total is passed before the count as format arguments.
            mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), total, count)
            // The button stays enabled only while count differs from total. With num 3 and count 3
            // it is disabled.
            val enabled = (count != total)
            mLuckyDrawAction.isEnabled = enabled
            mActionBtnTv.isEnabled = enabled
            mActionBtnIv.isEnabled = enabled
        }
    }

    fun showReward(info: LuckyDrawInfo?) {
        // The increment comes before the check. With spinCount 2 and totalCount 3, it becomes 3
        // and false is posted.
        spinCount++
        CountdownManager.getInstance().startLuckyTimer()
        AppEvents.getInstance().luckyDrawAvailable().postValue(spinCount != totalCount)
        // The reward dialog is built on the top activity from ActivityStackManager. It is skipped
        // when there is none.
        val context = ActivityStackManager.getInstance().getTopActivity()
        if (context != null) RewardDialog(context, info).show()
    }

    fun observeCountdown() {
        getBinding().apply {
            CountdownManager.getInstance().apply {
                // These listeners sit on the shared CountdownManager instance and can fire when
                // this fragment is no longer added, so each one checks isAdded first. Each tick
                // locks the button and shows the seconds padded with spaces.
                setLuckyTickListener {
                    if (isAdded){
                        mLuckyDrawAction.isEnabled = false
                        mActionBtnTv.isEnabled = false
                        mActionBtnIv.isEnabled = false
                        mActionBtnTv.text = "          ${it} s          "
                    }
                }
                setLuckyFinishListener {
                    if (isAdded){
                        // When the countdown finishes, the text and enabled state are rebuilt from
                        // the current counts, following the same rule as updateCountText.
                        mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), getTotalCount(this@LuckyDrawDialogFragment), getSpinCount(this@LuckyDrawDialogFragment))
                        val enabled = (getSpinCount(this@LuckyDrawDialogFragment) != getTotalCount(this@LuckyDrawDialogFragment))
                        mLuckyDrawAction.isEnabled = enabled
                        mActionBtnTv.isEnabled = enabled
                        mActionBtnIv.isEnabled = enabled
                    }
                }
            }
        }
    }

    override fun dismiss() {
        // The system bars are reset to full screen with the navigation bar hidden before the
        // dialog closes.
        ImmersionBar.with(requireActivity())
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.transparent)
            .init()
        val isVisible = getBinding().mLoading.visibility == View.VISIBLE
        // A visible loading state is cleared before dismissing, which also restores the button's
        // icon and text.
        if (isVisible) setLoading(false)
        super.dismiss()
    }

}

// The binding's views under the names this dialog reads.
private val DialogLuckyDrawBinding.mLoading get() = effectAnimation
private val DialogLuckyDrawBinding.mActionBtnIv get() = backgroundImage
private val DialogLuckyDrawBinding.mActionBtnTv get() = titleText
private val DialogLuckyDrawBinding.mLuckyDrawAction get() = buttonLayout
