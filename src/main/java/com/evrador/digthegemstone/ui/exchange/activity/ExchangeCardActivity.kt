/*
 * Shows the user's gift cards in a two-column grid, with a header that shows gold and diamond
 * counts. initialize sets up the header, the grid and the click handlers, then asks
 * ExchangeViewModel for cards only when the user is logged in. The results come back through the
 * LiveData observers registered in initObservers. Each result hides the loading spinner, then
 * either fills the adapter or shows an error with a retry. mViewModel is lateinit, so
 * initViewModel must assign it before the observers or the load touch it, or the access throws.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.activity.BaseActivity
import com.evrador.digthegemstone.databinding.ActivityExchangeCardListBinding
import com.evrador.digthegemstone.ui.dialog.ExchangeCardListTipsDialog
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeCardListAdapter
import com.evrador.digthegemstone.ui.exchange.viewmodel.ExchangeViewModel
import unnamed.ActivityBindingDelegate
import unnamed.LoginManager
import unnamed.SharedEventBus
import unnamed.UserSessionManager
import unnamed.showLoadError

class ExchangeCardActivity : BaseActivity() {

    companion object {
        /** Opens the gift-card list; with clearTop, as its own task over an existing list. */
        fun launch(activity: FragmentActivity, clearTop: Boolean) {
            val intent = Intent(activity, ExchangeCardActivity::class.java)
            // Both flags are set only when clearTop is true; otherwise the intent keeps its
            // default flags and stacks a new list screen on top of the caller.
            if (clearTop) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    private val binding by ActivityBindingDelegate(ActivityExchangeCardListBinding::class.java, this)
    private val adapter: ExchangeCardListAdapter by lazy { ExchangeCardListAdapter() }

    private lateinit var mViewModel: ExchangeViewModel

    override fun initialize(savedInstanceState: Bundle?) {
        initHeadView()
        initRecyclerView()
        initClickListeners()
        loadCardsIfLoggedIn()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color10131A)
            .navigationBarColor(R.color.C000000)
            .init()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initObservers() {
        super.initObservers()

        // 监听兑换卡数据变化
        mViewModel.exchangeCardLiveData.observe(this) { exchangeCardBean ->
            showLoading(false)
            // setList replaces the whole grid with the latest giftCards, so a repeated load does
            // not add duplicates.
            adapter.setList(exchangeCardBean.giftCards)
        }

        // 监听错误信息
        mViewModel.resultLiveData.observe(this) { gException ->
            showLoading(false)
            // The retry lambda shows the spinner again and repeats the same load, so a failure can
            // be retried any number of times.
            adapter.showLoadError(this) {
                showLoading(true)
                mViewModel.loadExchangeCard()
            }
        }

        // 收到通知后更新头部信息
        SharedEventBus.getInstance().userInfoRefreshEvent.observe(this) {
            // The header is refreshed on every user-info event, even when the card list was never
            // loaded.
            updateHeadTitle()
        }

    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        binding.mExChangeRecyclerView.apply {
            // The grid has two columns and scrolls vertically, so five cards take three rows and
            // the last row holds one card.
            layoutManager = GridLayoutManager(this@ExchangeCardActivity, 2, GridLayoutManager.VERTICAL, false)
            adapter = this@ExchangeCardActivity.adapter
        }
        // 设置item点击监听
        adapter.setOnItemClickListener { adapter, view, position ->
            val dialog = ExchangeCardListTipsDialog.newInstance().apply {
                setCallback {
                    SharedEventBus.getInstance().exchangeCardTipsEvent.postValue(Unit)
                    // 关闭当前界面
                    finish()
                }
            }
            ExchangeCardListTipsDialog.showDialog(dialog, supportFragmentManager)
        }
    }

    /**
     * 是否需要加载兑换卡
     */
    private fun loadCardsIfLoggedIn() {
        // When the user is not logged in, nothing is requested, the spinner stays hidden and the
        // header keeps whatever it had.
        if (LoginManager.isLoggedIn()) {
            // 更新一下头部信息
            updateHeadTitle()
            showLoading(true)
            mViewModel.loadExchangeCard()
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        // The history screen is started with NEW_TASK and CLEAR_TOP, so an existing history
        // instance is reused rather than stacked again.
        binding.mHead.mHeadHistory.setOnClickListener { startActivity(Intent(this, ExchangeCardRecordActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)) }
        binding.mHead.mHeadClose.setOnClickListener { finish() }
    }

    /**
     * 初始化头部信息
     */
    private fun initHeadView() {
        binding.mHead.run {
            mHeadClose.visibility = View.VISIBLE
            mHeadHistory.visibility = View.VISIBLE
            mHeadHelpIcon.visibility = View.GONE
            mHeadSetting.visibility = View.GONE
        }
    }

    /**
     * 加载动画的显示和隐藏
     */
    private fun showLoading(isShowLoading: Boolean) {
        binding.run {
            // The spinner and the grid are always shown one at a time: true shows only the
            // spinner, false shows only the grid.
            mExchangeLoading.visibility = when (isShowLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mExChangeRecyclerView.visibility = when (isShowLoading) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
    }

    /**
     * 更新头部信息
     */
    private fun updateHeadTitle() {
        binding.mHead.run {
            // The gold count goes into nameText and the diamond count into descriptionText.
            nameText.text = UserSessionManager.getGoldNum()
            descriptionText.text = UserSessionManager.getDiamondNum()
        }
    }

}
