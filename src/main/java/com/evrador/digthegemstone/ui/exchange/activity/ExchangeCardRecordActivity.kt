/*
 * Shows exchange-card history as three pages in a ViewPager2. Users can switch pages only by
 * tapping the tabs, because swiping is turned off. initView sets up the pager and its adapter and
 * preselects a radio button. initClickListeners maps the first, second and third tabs to page
 * indices 0, 1 and 2. finish is overridden so that closing the screen plays no transition
 * animation.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.activity.BaseVerticalActivity
import com.evrador.digthegemstone.databinding.ActivityExchangeCardRecordBinding
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeHistoryPagerAdapter
import unnamed.ActivityBindingDelegate

/**
 * 兑换卡记录 层级页
 */
class ExchangeCardRecordActivity : BaseVerticalActivity() {

    private val binding by ActivityBindingDelegate(ActivityExchangeCardRecordBinding::class.java, this)

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initClickListeners()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .init()
    }

    override fun initData() {
        super.initData()
    }

    override fun finish() {
        super.finish()
        // The transition is overridden right after super.finish, and passing 0 for both animations
        // makes the screen vanish without an exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        binding.run {
            mRecordClose.setOnClickListener { finish() }
            // The indices 0 to 2 must exist in ExchangeHistoryPagerAdapter. Passing false jumps
            // straight to the page without a smooth scroll.
            mRecordFirstTab.setOnClickListener { mRecordViewPager.setCurrentItem(0, false) }
            mRecordSecondTab.setOnClickListener { mRecordViewPager.setCurrentItem(1, false) }
            mRecordThirdTab.setOnClickListener { mRecordViewPager.setCurrentItem(2, false) }
        }
    }

    /**
     * 初始 VIew
     */
    private fun initView() {
        binding.run {
            mRecordRadioGroup.check(R.id.prepare)
            mRecordViewPager.apply {
                // 禁用 ViewPager2 的滑动功能
                isUserInputEnabled = false
                // 设置缓存页面数量
                offscreenPageLimit = 1
                // 初始化 ViewPager 的 Adapter
                adapter = ExchangeHistoryPagerAdapter(this@ExchangeCardRecordActivity)
                // 监听页面选中事件
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        setCurrentItem(position, false)
                    }
                })
            }
        }
    }

}
