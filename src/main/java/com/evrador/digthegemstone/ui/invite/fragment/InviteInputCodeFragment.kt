/*
 * Drives the invite-code input through three LiveData fields that InviteRepository fills.
 * codeStatus answers whether a code may still be entered, inputCode carries the result of an
 * accepted code, and inputError carries failures of both requests. Refresh and autoRefresh ask for
 * the status, and the send button validates the typed code. The observers turn each answer into
 * view state and toasts.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.invite.InputCode
import com.evrador.digthegemstone.base.bean.invite.InviteCodeStatus
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentInviteInputCodeBinding

import unnamed.ApiError
import unnamed.AppPreferences
import unnamed.FragmentViewBindingDelegate
import unnamed.InviteRepository
import unnamed.ShareViewModelHolder
import unnamed.ToastUtils

/**
 * Invite page 2: a player who has not yet entered a friend's invite code enters one here; one who
 * has sees it.
 */
class InviteInputCodeFragment : BaseFragment() {

    companion object {
        fun newInstance() = InviteInputCodeFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentInviteInputCodeBinding::class.java, this)

    /**
     * Lazy, so inputError, declared below, is already set when the repository is first built.
     */
    private val repository by lazy { InviteRepository(lifecycleScope, inputError) }

    private val codeStatus = MutableLiveData<InviteCodeStatus>()
    private val inputCode = MutableLiveData<InputCode>()
    private val inputError = MutableLiveData<ApiError>()

    override fun createView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh repeats the status request; every answer ends the refresh through
        // showState or the error observer.
        binding.refreshLayout.setOnRefreshListener { repository.canInputCode(codeStatus) }
        binding.sendText.setOnClickListener { sendCode() }
    }

    override fun observeData() {
        codeStatus.observe(viewLifecycleOwner) { showState(it) }
        // The invite page's figures, stored when they arrive, carry the reward for an entered code.
        ShareViewModelHolder.getInstance().inviteInfoEvent().observe(viewLifecycleOwner) {
            // Redrawn with the stored reward each time the event fires; the event's value is not
            // read.
            binding.sendHintText.text = getString(R.string.invite_input_reward, AppPreferences.getUserInviteInputReward())
        }
        inputCode.observe(viewLifecycleOwner) {
            ToastUtils.show(getString(R.string.invite_input_success, it.gold))
            // The gold is stored: the heads and the invite figures show it again.
            ShareViewModelHolder.getInstance().headRefreshEvent().postValue(Unit)
            ShareViewModelHolder.getInstance().inviteInfoChangedEvent().postValue(Unit)
            // Re-shows the page as closed, reading the code back from preferences.
            showState(InviteCodeStatus(true, AppPreferences.getUserInviteInputCode()))
        }
        // A refused code, or a failed request: its message, and nothing changes.
        inputError.observe(viewLifecycleOwner) {
            // Ends the refresh here too, so a failed status request does not leave the spinner
            // running.
            binding.refreshLayout.finishRefresh()
            ToastUtils.show(it.errorMsg.orEmpty())
        }
    }

    override fun autoRefresh() {
        repository.canInputCode(codeStatus)
    }

    /** A disabled state shows the code already entered, and the input is closed. */
    private fun showState(status: InviteCodeStatus) {
        binding.refreshLayout.finishRefresh()
        // A null disable counts as enabled.
        val disabled = status.disable == true
        binding.sendEt.isEnabled = !disabled
        binding.sendText.isEnabled = !disabled
        binding.hintText.setText(if (disabled) R.string.invite_input_done else R.string.invite_input_hint)
        // An open input keeps whatever the player typed.
        if (disabled) binding.sendEt.setText(status.inviteCode)
    }

    private fun sendCode() {
        // Trimmed first, so input of only spaces counts as empty: it shows a toast and sends no
        // request.
        val code = binding.sendEt.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.invite_input_empty))
            return
        }
        repository.validateInviteCode(code, inputCode)
    }
}
