/*
 * Page callback that moves the given ViewPager2 to each selected position without smooth
 * scrolling, keeping it in step with the observed pager.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.viewpager2.widget.ViewPager2

class PageSyncCallback(private val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pager.setCurrentItem(position, false)
    }
}
