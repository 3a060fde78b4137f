/*
 * Shows one tab of the invite history, chosen by the position argument: position 0 lists active
 * invite logs and any other position lists not-yet-active ones. Pull-to-refresh and load-more call
 * the view model's loadInviteLogs with a page number and a load type (0 for refresh, 1 for more).
 * The observer on the invite list data then updates this tab's page counter, the refresh layout
 * state and the adapter. Each tab keeps its own page counter, which the observer overwrites from
 * the model before the next load-more reads it.
 */
package com.evrador.digthegemstone.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrador.digthegemstone.base.bean.invite.ActiveLog
import com.evrador.digthegemstone.base.bean.invite.InviteListInfo
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentHistoryInviteItemBinding
import com.evrador.digthegemstone.ui.invite.adapter.InviteHistoryAdapter
import com.evrador.digthegemstone.ui.invite.viewmodel.InviteHistoryViewModel
import unnamed.FragmentBindingDelegate
import unnamed.Session
import unnamed.setupRefresh
import unnamed.setupRefreshState
import unnamed.showEmpty

/**
 * 邀请记录子Fragment
 */
class InviteHistoryItemFragment : BaseFragment() {

    companion object {

        /**
         * Stores the tab index under PARAM_POSITION in the arguments, where the lazy position
         * property reads it back.
         */
        fun newInstance(position: Int): InviteHistoryItemFragment {
            val args = Bundle()
            args.putInt("PARAM_POSITION", position)
            val fragment = InviteHistoryItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mViewModel: InviteHistoryViewModel

    //待激活第一页是1
    private var notActivePage = 1

    //已激活第一页是1
    private var activePage = 1

    private val binding: FragmentHistoryInviteItemBinding by FragmentBindingDelegate(
        FragmentHistoryInviteItemBinding::class.java,
        this
    )
    /**
     * Null only when the fragment has no arguments; the observer then ignores every list update.
     */
    private val position: Int? by lazy { arguments?.getInt("PARAM_POSITION") }

    /**
     * Starts with an empty list, which observeData replaces or extends.
     */
    private val mAdapter: InviteHistoryAdapter by lazy {
        InviteHistoryAdapter(ArrayList())
    }

    override fun createView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        this.setupRefreshLayout()

        val rvInviteHistoryItem = binding.rvInviteHistoryItem
        rvInviteHistoryItem.layoutManager = LinearLayoutManager(requireContext())
        rvInviteHistoryItem.adapter = mAdapter
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteHistoryViewModel::class.java)
    }

    /**
     * Starts the first load only for a logged-in session; otherwise the list stays as it is until
     * the user pulls to refresh.
     */
    override fun autoRefresh() {
        if (Session.isLoggedIn()) binding.mRefreshLayout.autoRefresh()
    }

    override fun observeData() {
        mViewModel.getInviteListData().observe(this, Observer<InviteListInfo> { model ->
            // 没有位置参数时不处理
            when (position ?: return@Observer) {
                0 -> {
                    // Saved before the list update so the next load-more requests the page the
                    // model reported.
                    activePage = model.activeLogsNextPage

                    binding.mRefreshLayout.setupRefreshState(
                        model.loadType,
                        model.activeLogsIsLast
                    )

                    val activeLogs = model.activeLogs

                    // A null or empty result shows the empty view, whose callback runs a full
                    // refresh again.
                    if (activeLogs == null || activeLogs.isEmpty()) {
                        mAdapter.showEmpty(requireContext()) {
                            binding.mRefreshLayout.autoRefresh()
                        }
                    } else {
                        val list = ArrayList<ActiveLog>()

                        activeLogs.onEach {
                            // Each entry is rebuilt as an ActiveLog whose last argument is 0 for
                            // this tab; the other tab passes 1.
                            list.add(ActiveLog(it.createTime, it.reward, it.uid, 0))
                        }

                        // Load type 0 (refresh) replaces the adapter's list, and any other value
                        // (load-more) appends to it.
                        when (model.loadType) {
                            0 -> mAdapter.setList(list)
                            else -> mAdapter.addData(list)
                        }
                    }
                }

                else -> {
                    notActivePage = model.notActiveLogsNextPage

                    binding.mRefreshLayout.setupRefreshState(
                        model.loadType,
                        model.notActiveLogsIsLast
                    )

                    val notActiveLogs = model.notActiveLogs

                    if (notActiveLogs == null || notActiveLogs.isEmpty()) {
                        mAdapter.showEmpty(requireContext()) {
                            binding.mRefreshLayout.autoRefresh()
                        }
                    } else {
                        val list = ArrayList<ActiveLog>()

                        notActiveLogs.onEach {
                            list.add(ActiveLog(it.createTime, it.reward, it.uid, 1))
                        }

                        when (model.loadType) {
                            0 -> mAdapter.setList(list)
                            else -> mAdapter.addData(list)
                        }
                    }
                }
            }
        })

        // On any error the header or footer is closed and the list is replaced by the empty view,
        // which retries with a refresh.
        mViewModel.getErrorData().observe(this, Observer {

            binding.mRefreshLayout.closeHeaderOrFooter()

            mAdapter.showEmpty(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        })
    }

    //设置刷新
    private fun setupRefreshLayout() {
        with(binding.mRefreshLayout) {
            // The first lambda refreshes: it resets the tab's page to 1 and requests with load
            // type 0. The second lambda loads more, using the stored next page and load type 1. A
            // null position falls into the else branches here and uses notActivePage.
            setupRefresh({
                when (position) {
                    0 -> {
                        activePage = 1
                        mViewModel.loadInviteLogs(activePage, 0)
                    }

                    else -> {
                        notActivePage = 1
                        mViewModel.loadInviteLogs(notActivePage, 0)
                    }
                }
            }, {
                when (position) {
                    0 -> mViewModel.loadInviteLogs(activePage, 1)

                    else -> mViewModel.loadInviteLogs(notActivePage, 1)
                }
            })
        }
    }
}
