/*
 * Supplies the three invite-mode pages for InviteFragment's pager: position 0 is the link page, 1
 * is the code page and 2 is the code-entry page.
 */
package com.evrador.digthegemstone.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrador.digthegemstone.ui.invite.fragment.InviteInputCodeFragment
import com.evrador.digthegemstone.ui.invite.fragment.InviteModeCodeFragment
import com.evrador.digthegemstone.ui.invite.fragment.InviteModeLinkFragment

class InvitePagerAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> InviteModeLinkFragment.newInstance()
            1 -> InviteModeCodeFragment.newInstance()
            else -> InviteInputCodeFragment.newInstance()
        }
    }

}
