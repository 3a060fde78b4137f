/*
 * Shows the invite screen: a header with gold and diamond counts, the invite totals and commission
 * text, and a three-page pager of invite modes chosen by tabs. Each onResume starts a query
 * through InviteRepository, and updateContent redraws from AppPreferences whenever inviteInfoEvent
 * or inviteInfoChangedEvent fires. headRefreshEvent redraws only the header. Tab, history and help
 * clicks each post clickEvent first, while the share icon posts shareClickEvent through
 * DebouncedClickListener with a 1000 ms gap.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentInviteBinding
import com.evrador.digthegemstone.ui.invite.activity.InviteHistoryActivity
import com.evrador.digthegemstone.ui.invite.adapter.InvitePagerAdapter

import unnamed.AppPreferences
import unnamed.FragmentViewBindingDelegate
import unnamed.IconImageSpan
import unnamed.InviteRepository
import unnamed.ShareViewModelHolder
import unnamed.UserSessionManager

class InviteFragment : BaseFragment() {

    companion object {
        fun newInstance() = InviteFragment()
    }

    /**
     * FragmentViewBindingDelegate supplies binding, and createView returns its root as the
     * fragment's view.
     */
    private val binding by FragmentViewBindingDelegate(FragmentInviteBinding::class.java,this)

    override fun createView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    /** Each showing asks for the invite figures; inviteInfoEvent brings them in. */
    override fun onResume() {
        super.onResume()
        InviteRepository(lifecycleScope, null).queryInviteData()
    }
    override fun observeViewModel(){
        val shareViewModel = ShareViewModelHolder.getInstance()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and a new view registers its own set.
        shareViewModel.headRefreshEvent().observe(
            this.viewLifecycleOwner
        ) {
            refreshHeader()
        }
        shareViewModel.inviteInfoEvent().observe(
            this.viewLifecycleOwner
        ) {
            updateContent()
        }
        shareViewModel.inviteInfoChangedEvent().observe(
            this.viewLifecycleOwner
        ) {
            updateContent()
        }
    }
    private fun initView(){
        binding.mInviteHead.mHeadHelpIcon.visibility = View.GONE

        val viewPager = binding.viewPager
        viewPager.isUserInputEnabled = false
        // A limit of 3 with three pages keeps every page alive once it has been made, so switching
        // tabs does not rebuild them.
        viewPager.offscreenPageLimit  = 3
        viewPager.adapter = InvitePagerAdapter(requireActivity())
        // Removing pageCallback first keeps it from being registered twice if initView runs again
        // on the same pager, which would deliver each page change twice.
        viewPager.unregisterOnPageChangeCallback(pageCallback)
        viewPager.registerOnPageChangeCallback(pageCallback)
        // tabSecond is the link tab, and it maps to page 0, the pager's starting page, so the
        // checked tab and the shown page agree at start; check() does not run the click listener,
        // so no clickEvent is posted.
        binding.tabGroup.check(R.id.tabSecond)
    }

    /**
     * pageCallback is built when the fragment is constructed, before initView registers it, and it
     * reads binding only when a page is selected.
     */
    private val pageCallback = object: ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.viewPager.setCurrentItem(position,false)
        }
    }

    private fun refreshHeader(){
        // The header's name and description views show the gold and diamond counts from
        // UserSessionManager.
        binding.mInviteHead.nameText.text = UserSessionManager.getGoldNum()
        binding.mInviteHead.descriptionText.text = UserSessionManager.getDiamondNum()
    }

    /**
     * Builds prefix + "1" + suffix and lays an IconImageSpan over the "1", so the icon sits
     * between the reward and the percent text; for prefix "50", the span covers index 2 to 3.
     */
    private fun buildCommissionText(
        context: Context,
        prefix: String,
        suffix: String,
        iconRes: Int
    ): SpannableString {
        val iconIndex = prefix.length
        val displayText = prefix + "1" + suffix
        val result = SpannableString(displayText)
        val icon = ContextCompat.getDrawable(context, iconRes)
        // The drawable's bounds are set to its minimum size before the span receives it, and a
        // missing drawable leaves both icon and imageSpan null.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        val imageSpan = icon?.let { IconImageSpan(it) }
        result.setSpan(imageSpan, iconIndex, iconIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    private fun updateContent() {
        refreshHeader()

        binding.subtitleText.text = AppPreferences.getUserInviteFriendNum()
        binding.titleText.text =  AppPreferences.getUserInviteCommissionSum()

        // The suffix is invite_add_percent filled with the stored percent, followed by
        // invite_requirement.
        val percentSuffix = String.format(getString(R.string.invite_add_percent), AppPreferences.getUserInvitePercent()) + getString(
                            R.string.invite_requirement)

        binding.countText.text = buildCommissionText(
            context = requireContext(),
            prefix = AppPreferences.getUserInviteReward(),
            suffix = percentSuffix,
            iconRes = R.drawable.icon_diamond
        )

        binding.hintText.text = String.format(
            getString(R.string.invite_max_commission),
            AppPreferences.getUserInviteMaxCommission()
        )
    }

    private fun initListeners(){
        val shareIcon = binding.mInviteHead.shareIcon
        // Only the share icon is throttled, so repeat taps 1000 ms or less apart post nothing.
        shareIcon.setOnClickListener(DebouncedClickListener(shareIcon, 1000))
        // Tab order is not page order: tabSecond opens page 0 (link), tabFirst opens page 1 (code)
        // and tabThird opens page 2 (input).
        binding.tabSecond.setOnClickListener{
            onLinkTabClick(binding,it)
        }
        binding.tabFirst.setOnClickListener{
            onCodeTabClick(binding,it)
        }
        binding.tabThird.setOnClickListener{
            onInputTabClick(binding,it)
        }
        binding.historyIcon.setOnClickListener{
            onHistoryClick(it)
        }
        binding.contentLayout.setOnClickListener{
            onHelpClick(it)
        }
    }

    private fun onLinkTabClick(binding: FragmentInviteBinding,v:View){
        ShareViewModelHolder.getInstance().clickEvent().postValue(Unit)
        binding.viewPager.setCurrentItem(0,false)
    }
    private fun onCodeTabClick(binding: FragmentInviteBinding,v:View){
        ShareViewModelHolder.getInstance().clickEvent().postValue(Unit)
        binding.viewPager.setCurrentItem(1,false)
    }
    private fun onInputTabClick(binding: FragmentInviteBinding,v:View){
        ShareViewModelHolder.getInstance().clickEvent().postValue(Unit)
        binding.viewPager.setCurrentItem(2,false)
    }
    private fun onHistoryClick(v:View){
        ShareViewModelHolder.getInstance().clickEvent().postValue(Unit)
        val context = requireContext()
        val intent = Intent(context, InviteHistoryActivity::class.java)
        // With CLEAR_TOP, an InviteHistoryActivity already in the task is brought forward and the
        // activities above it are closed, instead of another copy being stacked.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
    private fun onHelpClick(v:View){
        ShareViewModelHolder.getInstance().clickEvent().postValue(Unit)
    }

}

// The names this page reads for the views of FragmentInviteBinding.
private val FragmentInviteBinding.mInviteHead get() = headView
private val FragmentInviteBinding.viewPager get() = starAd
private val FragmentInviteBinding.tabGroup get() = radioGroup
private val FragmentInviteBinding.tabFirst get() = starRb
private val FragmentInviteBinding.tabSecond get() = stepRb
private val FragmentInviteBinding.tabThird get() = stepTrack
private val FragmentInviteBinding.subtitleText get() = centerText
private val FragmentInviteBinding.titleText get() = contentText
private val FragmentInviteBinding.countText get() = descriptionText
private val FragmentInviteBinding.hintText get() = textInvitationText
/**
 * historyIcon reads shareIv and opens the history screen, while sharing goes through
 * mInviteHead.shareIcon.
 */
private val FragmentInviteBinding.historyIcon get() = shareIv
private val FragmentInviteBinding.contentLayout get() = contentView
