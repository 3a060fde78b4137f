/*
 * Runs the setup hooks once per view and the first load once per fragment instance. firstLoadDone
 * belongs to the instance, not to the view. So when the view is destroyed and recreated, the hooks
 * in onViewCreated run again but autoRefresh does not. A new instance, as when the system
 * recreates the fragment, starts with false and loads again.
 */
package com.evrador.digthegemstone.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The screens' fragment base. The view is createView (or getRootView); once it exists the hooks
 * run in this order: view models, observers, initView. The first load, autoRefresh, runs when the
 * fragment is first resumed, that is when it is first shown (a pager keeps hidden pages started).
 */
abstract class BaseFragment : Fragment() {

    private var firstLoadDone = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        observeData()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!firstLoadDone) {
            firstLoadDone = true
            autoRefresh()
        }
    }

    /**
     * If neither this nor createView is overridden, the fragment has no view. The framework then
     * never calls onViewCreated, so none of the hooks there run.
     */
    open fun getRootView(): View? = null

    open fun createView(): View? = getRootView()

    open fun initViewModel() {}

    open fun observeViewModel() {}

    open fun observeData() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun autoRefresh() {}

    /** A view model scoped to this fragment, so sibling pages keep their own. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)

    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = getViewModel(clazz)
}
