/*
 * Lists the user's boxes in a pull-to-refresh list and tells other screens whether any boxes
 * exist. A refresh calls BoxViewModel.loadUserBox, and the result arrives through userBoxLiveData
 * or errorLiveData. Both observers end the refresh, then either rebuild the list or show an empty
 * layout whose retry starts another refresh. Box data is also stored in UserBoxCache. Shared
 * events from ShareViewModelHolder can start a refresh, and an event is posted when a box status
 * view is tapped. mViewModel is lateinit, so initViewModel must run before observeData or any
 * refresh.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.os.Bundle
import android.view.View

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.box.UserBoxInfo
import com.evrador.digthegemstone.base.fragment.BaseFragment
import com.evrador.digthegemstone.databinding.FragmentHomeBoxBinding
import com.evrador.digthegemstone.ui.home.adapter.HomeBoxAdapter
import com.evrador.digthegemstone.ui.home.viewmodel.BoxViewModel
import com.evrador.digthegemstone.widget.WrapContentLinearLayoutManager

import unnamed.FragmentBindingDelegate
import unnamed.LogUtil
import unnamed.ShareViewModelHolder
import unnamed.StringUtils
import unnamed.UserBoxCache
import unnamed.ViewExt

class HomeBoxFragment : BaseFragment() {
    private val bindingDelegate = FragmentBindingDelegate(FragmentHomeBoxBinding::class.java, this)
    private lateinit var mViewModel: BoxViewModel
    private val mAdapter by lazy { HomeBoxAdapter(arrayListOf()) }

    companion object {
        fun newInstance() = HomeBoxFragment()
    }

    private val binding: FragmentHomeBoxBinding get() = bindingDelegate.getValue(this, ::binding)

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupRefresh()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(BoxViewModel::class.java)
    }

    override fun autoRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    override fun observeData() {
        mViewModel.run {
            userBoxLiveData.observe(viewLifecycleOwner) { data ->
                binding.refreshLayout.finishRefresh()
                UserBoxCache.run {
                    setBoxFirst(data.isFirst)
                    setTreasureType(data.treasureType)
                    setBoxIds(data.treasureIds)
                    val boxList = arrayListOf<UserBoxInfo>()
                    // The old rows are cleared before rebuilding, so a response with no ids leaves
                    // an empty list under the empty layout.
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    val boxIds = StringUtils.toIdString(data.treasureIds)
                    val idList = StringUtils.splitIds(boxIds)
                    // Emptiness is judged on the joined id string, not on idList.
                    if (StringUtils.isNotEmpty(boxIds)) {
                        // Only the number of ids is used, since each row gets the same type and
                        // isFirst flag. Three ids give three identical UserBoxInfo entries.
                        for (i in idList.indices) {
                            boxList.add(UserBoxInfo(data.treasureType, data.isFirst))
                        }
                        // Posted rather than set, so observers receive it later on the main
                        // thread.
                        ShareViewModelHolder.get().hasBoxEvent().postValue(true)
                        mAdapter.setList(boxList)
                    } else {
                        ShareViewModelHolder.get().hasBoxEvent().postValue(false)
                        ViewExt.setEmptyLayout(mAdapter, requireContext()) {
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
            // A failed load also ends the refresh animation and shows the empty layout with a
            // retry.
            errorLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
                ViewExt.setEmptyLayout(mAdapter, requireContext()) {
                    binding.refreshLayout.autoRefresh()
                }
            }

            ShareViewModelHolder.get().run {
                refreshHomeEvent().observe(viewLifecycleOwner) { binding.refreshLayout.autoRefresh() }
                refreshBoxEvent().observe(viewLifecycleOwner) { binding.refreshLayout.autoRefresh() }
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            recyclerView.run {
                layoutManager = WrapContentLinearLayoutManager(requireContext())
                adapter = mAdapter
            }
            mAdapter.addChildClickViewIds(R.id.tv_box_status)
            // Every row's status view posts the same Unit event, whichever row was tapped.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                LogUtil.log("BoxFragment ----> $this@HomeBoxFragment")
                ShareViewModelHolder.get().openBoxEvent().postValue(Unit)
            }
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.apply {
            // Only pull-to-refresh is enabled, and the whole list comes from one load.
            setEnableLoadMore(false)
            ViewExt.setRefreshListeners(this, { mViewModel.loadUserBox() })
        }
    }
}
