/*
 * Supplies three ViewPager2 pages, each a record list whose record type is its position plus one.
 */
package com.evrador.digthegemstone.ui.exchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evrador.digthegemstone.ui.exchange.fragment.ExRecordFragment

class ExchangeHistoryPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity){
    override fun createFragment(position: Int): Fragment {
       return when (position) {
            0 -> {
                ExRecordFragment.newInstance(1)
            }
           1 -> {
               ExRecordFragment.newInstance(2)
           }
           else -> {
               ExRecordFragment.newInstance(3)
           }
        }

    }

    override fun getItemCount(): Int {
        return 3
    }
}
