/*
 * Supplies two pager pages, each an InviteHistoryItemFragment built with its own position, 0 or 1,
 * which InviteHistoryActivity's tabs select.
 */
package com.evrador.digthegemstone.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrador.digthegemstone.ui.invite.fragment.InviteHistoryItemFragment

class InviteHistoryPagerAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return InviteHistoryItemFragment.newInstance(position)
    }

}
