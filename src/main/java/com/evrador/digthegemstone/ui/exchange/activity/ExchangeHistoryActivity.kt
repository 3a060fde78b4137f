/*
 * Shows exchange history as three pages in a ViewPager2 that only the tab buttons can change,
 * because swiping is disabled. The screen is full-screen with the navigation bar hidden. The
 * orientation is set in onCreate before the base class builds the screen.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.ActivityExchangeHistoryBinding
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeHistoryPagerAdapter
import unnamed.ActivityViewBindingDelegate

class ExchangeHistoryActivity : BaseActivity() {
    val binding by ActivityViewBindingDelegate(ActivityExchangeHistoryBinding::class.java, this)

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        bindClickListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.white11)
            .navigationBarColor(R.color.white11)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on Android 8.0 (API 26) is the current orientation locked instead of portrait being
        // forced; every other version is forced to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation must be assigned before super.onCreate so that it is in effect while the
        // screen is created.
        super.onCreate(savedInstanceState)
    }

    fun initView() = binding.run {
        // The first tab is checked to match the pager's starting page, 0.
        mHistoryTabGroup.check(R.id.first_tab)
        // With swiping off, pages change only through the tab clicks, which keeps the checked tab
        // in step with the page.
        mHistoryViewPager.isUserInputEnabled = false
        // One page on each side of the current one stays created.
        mHistoryViewPager.offscreenPageLimit = 1
        mHistoryViewPager.adapter = ExchangeHistoryPagerAdapter(this@ExchangeHistoryActivity)
        mHistoryViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves to the selected page without the scroll animation.
                mHistoryViewPager.setCurrentItem(position, false)
            }
        })
    }

    fun bindClickListeners() = binding.run {
        mHistoryBack.setOnClickListener {
            finish()
        }
        // The first, second and third tabs map to pages 0, 1 and 2. Passing false jumps to the
        // page without animating.
        mFirstTab.setOnClickListener {
            mHistoryViewPager.setCurrentItem(0, false)
        }
        mSecondTab.setOnClickListener {
            mHistoryViewPager.setCurrentItem(1, false)
        }
        mThirdTab.setOnClickListener {
            mHistoryViewPager.setCurrentItem(2, false)
        }
    }
}
