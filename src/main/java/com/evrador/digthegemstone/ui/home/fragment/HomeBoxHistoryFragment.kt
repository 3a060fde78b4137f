/*
 * Shows box-opening records as a paged list with pull-to-refresh and load-more. Refresh asks the
 * view model for page 1 with load type 0, and load-more asks for the stored next page with type 1.
 * Each record result updates the refresh layout's load state and the next page, then either
 * replaces the list or appends to it. Any resultLiveData emission stops both spinners and shows
 * the empty view, and an app-wide event triggers a new refresh. mViewModel must be set by
 * initViewModel before any refresh callback runs.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.os.Bundle
import android.view.View
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentHomeHistoryBoxBinding
import com.evrador.digthegemstone.ui.home.adapter.HomeBoxHistoryAdapter
import com.evrador.digthegemstone.ui.home.viewmodel.HistoryBoxViewModel
import com.evrador.digthegemstone.widget.WrapContentLinearLayoutManager
import unnamed.AppEventBus
import unnamed.FragmentBindingDelegate
import unnamed.finishLoadStateNoData
import unnamed.finishRefreshAndLoadMore
import unnamed.showEmptyView

/**
 * 盒子开启记录
 *
 */
class HomeBoxHistoryFragment : BaseFragment() {

    private val binding: FragmentHomeHistoryBoxBinding by FragmentBindingDelegate(
        FragmentHomeHistoryBoxBinding::class.java,
        this
    )
    private val adapter: HomeBoxHistoryAdapter by lazy {
        HomeBoxHistoryAdapter(ArrayList())
    }
    private lateinit var mViewModel: HistoryBoxViewModel
    /**
     * Page used by the next load-more. Each result overwrites it, and it falls back to 1 when the
     * result has none.
     */
    private var nextPage = 1

    companion object {
        fun newInstance() = HomeBoxHistoryFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
    }

    override fun createView(): View {
        return binding.root
    }

    override fun initViewModel() {
        mViewModel = createViewModel(HistoryBoxViewModel::class.java)
    }

    override fun autoRefresh() {
        binding.mHistoryRefreshLayout.autoRefresh()
    }

    override fun observeViewModel() {
        mViewModel.recordLiveData.observe(this) {
            // When loadType is null, the layout's load state is not finished here.
            it.loadType?.let { loadType ->
                binding.mHistoryRefreshLayout.finishLoadStateNoData(
                    loadType,
                    it.isLast
                )
            }

            nextPage = it.nextPage ?: 1
            // load type 0 replaces the list, anything else appends to it
            if (it.loadType == 0) {
                adapter.data.clear()
                if (it.logs.isNotEmpty()) {
                    adapter.setList(it.logs)
                    // Returning here keeps the empty view from covering the new list.
                    return@observe
                }
                // Reached on a replace with no logs; the empty view's callback starts a new
                // refresh.
                adapter.showEmptyView(requireContext()) {
                    binding.mHistoryRefreshLayout.autoRefresh()
                }
                return@observe
            }
            adapter.addData(it.logs)
        }

        mViewModel.resultLiveData.observe(this) {
            binding.mHistoryRefreshLayout.finishRefresh()
            binding.mHistoryRefreshLayout.finishLoadMore()
            // Shown without checking whether the adapter still holds data.
            adapter.showEmptyView(requireContext()) {
                binding.mHistoryRefreshLayout.autoRefresh()
            }
        }

        AppEventBus.getInstance().refreshBoxHistoryEvent().observe(this) {
            binding.mHistoryRefreshLayout.autoRefresh()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@HomeBoxHistoryFragment.adapter
        }
    }

    private fun initRefreshLayout() {
        // Refresh always passes page 1 with type 0 so the observer clears the list first, while
        // load-more passes type 1 so the observer appends.
        binding.mHistoryRefreshLayout.finishRefreshAndLoadMore(
            onRefresh = {
                mViewModel.loadRecords(1, 0)
            },
            onLoadMore = {
                mViewModel.loadRecords(nextPage, 1)
            }
        )
    }
}
