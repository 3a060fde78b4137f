/*
 * Supplies the home pager's three pages as fragments: position 0 is the box page, 1 the box
 * history and 2 the skill upgrade page.
 */
package com.evrador.digthegemstone.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrador.digthegemstone.ui.home.fragment.HomeBoxFragment
import com.evrador.digthegemstone.ui.home.fragment.HomeBoxHistoryFragment
import com.evrador.digthegemstone.ui.home.fragment.UpdateSkillFragment

class HomePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    companion object {
        private const val NUM_ITEMS = 3
    }

    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

    /**
     * FragmentStateAdapter asks only for positions below getItemCount, so the else branch serves
     * position 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeBoxFragment.newInstance()
            1 -> HomeBoxHistoryFragment.newInstance()
            else -> UpdateSkillFragment.newInstance()
        }
    }
}
