/*
 * Shows the invite history as two pager pages, one InviteHistoryItemFragment per position,
 * switched only by two tabs because swiping is turned off. initView(savedInstanceState) sets up
 * the pager before it attaches the click listeners. firstTab shows page 0 and secondTab shows page
 * 1, both without a scroll animation. thirdIcon closes the screen, and finish removes the exit
 * animation. The bars are full screen, with the navigation bar hidden and both bars colored
 * color_282C3E.
 */
package com.evrador.digthegemstone.ui.invite.activity

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.activity.BaseVerticalActivity
import com.evrador.digthegemstone.databinding.ActivityHistoryBinding
import com.evrador.digthegemstone.ui.invite.adapter.InviteHistoryPagerAdapter

import unnamed.ViewBindingDelegate

class InviteHistoryActivity : BaseVerticalActivity() {

    private val binding by ViewBindingDelegate(ActivityHistoryBinding::class.java,this)

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.color_282C3E)
            .navigationBarColor(R.color.color_282C3E)
            .init()
    }
    override fun finish() {
        super.finish()
        // overridePendingTransition(0,0) right after super.finish() replaces the closing animation
        // with none, and it has to follow finish to apply to this exit.
        overridePendingTransition(0,0)
    }

    override fun initData() {
        super.initData()
    }


    private fun initView(){
        // Checking firstTab matches the pager's starting page 0, and RadioGroup.check does not run
        // the tabs' click listeners.
        binding.tabGroup.check(R.id.firstTab)
        val viewPager = binding.pager
        // Swiping is off, so pages change only through the tab clicks, and the checked tab never
        // has to follow a swipe.
        viewPager.isUserInputEnabled = false
        // With two pages, a limit of 1 keeps the other page alive once it has been made.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = InviteHistoryPagerAdapter(this)
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewPager.setCurrentItem(position,false)
                }
            }
        )
    }

    private fun initListeners(){
        binding.thirdIcon.setOnClickListener {
            onBackClick(it)
        }
        binding.firstTab.setOnClickListener {
            selectFirstTab(binding, it)
        }
        binding.secondTab.setOnClickListener {
            selectSecondTab(binding, it)
        }
    }

    private fun onBackClick(view:View){
        finish()
    }

    private fun selectFirstTab(
        binding: ActivityHistoryBinding,
        view: View
    ){
        binding.pager.setCurrentItem(0,false)
    }

    private fun selectSecondTab(
        binding: ActivityHistoryBinding,
        view: View
    ){
        binding.pager.setCurrentItem(1,false)
    }




}
