/*
 * Shows the player's invite code and copies it on tap. Both read the code from preferences, not
 * from each other.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.os.Bundle
import android.view.View

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentInviteModelCodeBinding

import unnamed.AppPreferences
import unnamed.FragmentViewBindingDelegate
import unnamed.ToastUtils
import unnamed.copyToClipboard

/**
 * Invite page 1: the player's own invite code, which the button under it copies.
 */
class InviteModeCodeFragment : BaseFragment() {

    companion object {
        fun newInstance() = InviteModeCodeFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentInviteModelCodeBinding::class.java, this)

    override fun createView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.bottomLayout.setOnClickListener {
            // Copies the stored code, which may differ from the shown text if it changed since the
            // last onResume.
            copyToClipboard(requireContext(), AppPreferences.inviteCode)
            ToastUtils.show(getString(R.string.invite_code_copied))
        }
    }

    /** The code comes with the sign-in, so it is read each time the page is shown. */
    override fun onResume() {
        super.onResume()
        // Set on every resume, so a code stored while the page was hidden appears on return.
        binding.notText.text = AppPreferences.inviteCode
    }
}
