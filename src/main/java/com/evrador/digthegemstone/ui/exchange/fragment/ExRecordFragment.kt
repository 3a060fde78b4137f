/*
 * Lists exchange history records of the single type given to newInstance, with pull-to-refresh and
 * load-more paging. The refresh listeners ask ExchangeViewModel for a page, passing the type and a
 * load type. The record observer finishes loading, stores the returned next page and replaces or
 * appends rows, while the result observer stops loading and shows the empty state. onResume starts
 * a refresh each time the fragment resumes.
 */
package com.evrador.digthegemstone.ui.exchange.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentHistoryExchangeItemBinding
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeHistoryAdapter
import com.evrador.digthegemstone.ui.exchange.viewmodel.ExchangeViewModel
import com.evrador.digthegemstone.widget.WrapContentLinearLayoutManager
import unnamed.ViewBindingProperty
import unnamed.finishLoading
import unnamed.setRefreshListeners
import unnamed.showEmptyState

class ExRecordFragment: BaseFragment() {
    private lateinit var mViewModel:ExchangeViewModel
    companion object{
        /**
         * The type is stored under "PARAM_POSITION" and read back lazily by recordType. A fragment
         * built without arguments has a null type, so no listener branch matches and nothing is
         * requested.
         */
        fun newInstance(recordType: Int): ExRecordFragment {
            val fragment = ExRecordFragment()
            fragment.arguments = Bundle().apply {
                putInt("PARAM_POSITION", recordType)
            }
            return fragment
        }
    }
    private val binding by ViewBindingProperty(FragmentHistoryExchangeItemBinding::class.java, this)
    // record type 1..3, each type keeps its own next page
    private val recordType by lazy { arguments?.getInt("PARAM_POSITION") }
    /**
     * Created once per fragment instance; only the record observer changes its rows.
     */
    private val adapter by lazy { ExchangeHistoryAdapter(mutableListOf()) }
    /**
     * Next page to request for each type. Only the counter matching recordType is used by this
     * fragment.
     */
    private var pageType1=1
    private var pageType2=1
    private var pageType3=1
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.apply {
            layoutManager= WrapContentLinearLayoutManager(requireContext())
            adapter=this@ExRecordFragment.adapter
        }

        // The first lambda refreshes from page 1 (load type 0) and the second loads more from the
        // stored page (load type 1).
        binding.mRefreshLayout.setRefreshListeners({
            // Resetting the counter to 1 before the request keeps refresh from reusing a page
            // reached by earlier load-more calls.
            when(recordType) {
                1->{pageType1=1
                    mViewModel.loadExchangeRecords(pageType1,1,0)}
                2->{pageType2=1
                    mViewModel.loadExchangeRecords(pageType2,2,0)
                }
                3->{pageType3=1
                    mViewModel.loadExchangeRecords(pageType3,3,0)
                }

            }
        },{
            // Load-more sends the stored counter as is; it advances only when a non-empty response
            // sets nextPage.
            when(recordType) {
                1-> mViewModel.loadExchangeRecords(pageType1,1,1)
                2-> mViewModel.loadExchangeRecords(pageType2,2,1)
                3-> mViewModel.loadExchangeRecords(pageType3,3,1)
            }
        })

    }

    override fun initViewModel() {
        // mViewModel is lateinit, so any listener or observer that touches it before this
        // assignment throws.
        mViewModel = createViewModel(ExchangeViewModel::class.java)
    }
    override fun observeData() {
        with(binding) {
            mViewModel.exchangeRecordLiveData.observe(viewLifecycleOwner, Observer<ExchangeRecordBean> { bean ->
                mRefreshLayout.finishLoading(bean.loadType, bean.isLast)
                if (bean.log!=null && bean.log.isNotEmpty()) {
                    // The page counter is chosen by bean.type, not by this fragment's recordType.
                    when(bean.type) {
                        // A bean type outside 1..3 matches no branch, leaving rows and counters
                        // unchanged even though loading was already finished above.
                        1->{
                            pageType1 = bean.nextPage
                            // Load type 0 replaces all rows with setList, and any other load type
                            // appends with addData. All three branches work the same way.
                            if (bean.loadType == 0) {
                                adapter.setList(bean.log)
                            } else {
                                adapter.addData(bean.log)
                            }
                        }
                        2->{
                            pageType2 = bean.nextPage
                            if (bean.loadType == 0) {
                                adapter.setList(bean.log)
                            } else {
                                adapter.addData(bean.log)
                            }
                        }
                        3->{
                            pageType3 = bean.nextPage
                            if (bean.loadType == 0) {
                                adapter.setList(bean.log)
                            } else {
                                adapter.addData(bean.log)
                            }
                        }
                    }

                } else if (bean.loadType == 0) {
                    // A null or empty first page clears the list; an empty load-more only ends
                    // loading. The empty state's retry triggers a refresh.
                    adapter.data.clear()
                    // Clearing adapter.data directly bypasses the adapter's change notifications,
                    // so without this call the old rows would stay drawn.
                    adapter.notifyDataSetChanged()
                    showEmptyState(adapter, requireContext()) {
                        refresh()
                    }
                }
            })
            // This observer stops the refresh or load-more first, then shows the empty state with
            // autoRefresh as its retry.
            mViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
                mRefreshLayout.closeHeaderOrFooter()
                showEmptyState(adapter, requireContext()) {
                    mRefreshLayout.autoRefresh()
                }
            })
        }
    }

    /**
     * Each resume, including the first display, triggers a refresh.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
    /**
     * Shared by onResume and the empty-state retry, so both go through the same refresh listener.
     */
    private fun refresh() {
        binding.mRefreshLayout.autoRefresh()
    }
}
