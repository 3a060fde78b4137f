/*
 * Shares the invite text through one chosen app per button, with each button bound to an app
 * package name. share builds a plain-text send intent and aims it at that package. If that fails
 * it falls back to the system chooser, and then it reports the share to the invite repository.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentInviteModelLinkBinding

import unnamed.AppPreferences
import unnamed.FragmentViewBindingDelegate
import unnamed.InviteRepository

/**
 * Invite page 0: each button shares the player's invite through its app.
 */
class InviteModeLinkFragment : BaseFragment() {

    companion object {
        fun newInstance() = InviteModeLinkFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentInviteModelLinkBinding::class.java, this)

    override fun createView(): View = binding.root

    /**
     * When the device has no default SMS app the package is null, and share opens the chooser
     * directly.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The message button goes to the default SMS app.
        mapOf(
            binding.shareFBIv to "com.facebook.katana",
            binding.shareFbBeIv to "com.facebook.pages.app",
            binding.shareFbLiteIv to "com.facebook.lite",
            binding.shareMessengerIv to "com.facebook.orca",
            binding.shareWhatsAppIv to "com.whatsapp",
            binding.shareTwitterIv to "com.twitter.android",
            binding.shareLinkedinIv to "com.linkedin.android",
            binding.shareMessageIv to null
        ).forEach { (view, app) ->
            view.setOnClickListener { share(app ?: Telephony.Sms.getDefaultSmsPackage(requireContext())) }
        }
    }

    /**
     * Sends the invite text, with the code and the store link that carries it, to [app]. Without
     * that app the system chooser offers the others.
     */
    private fun share(app: String?) {
        // The text is filled with the invite code and this app's package name.
        val text = getString(R.string.invite_share_text, AppPreferences.inviteCode, requireContext().packageName)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Built up front around the untargeted intent, so both the null case and the fallback can
        // use it.
        val chooser = Intent.createChooser(intent, null)
        try {
            // Copies the intent before setPackage, so the one inside the chooser stays open to
            // every app.
            startActivity(if (app == null) chooser else Intent(intent).setPackage(app))
        } catch (e: ActivityNotFoundException) {
            startActivity(chooser)
        }
        // Reported after every tap, whichever path started the share, and with no error LiveData
        // passed.
        InviteRepository(lifecycleScope, null).inviteCall()
    }
}
