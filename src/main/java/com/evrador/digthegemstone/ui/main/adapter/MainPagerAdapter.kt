/*
 * Supplies the main screen's three pages to a ViewPager2, which creates a new fragment for each
 * position when it needs one.
 */
package com.evrador.digthegemstone.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrador.digthegemstone.ui.home.fragment.HomeFragment
import com.evrador.digthegemstone.ui.invite.fragment.InviteFragment
import com.evrador.digthegemstone.ui.store.fragment.StoreFragment

class MainPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls to the invite page; with a count of 3, that is only
        // position 2.
        return when (position) {
            0 -> StoreFragment.newInstance()
            1 -> HomeFragment.newInstance()
            else -> InviteFragment.newInstance()
        }
    }
}
