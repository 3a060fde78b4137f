/*
 * Gives every screen activity one fixed setup path inside onCreate, so subclasses override only
 * the empty hooks they need and never reorder them. getViewModel goes through the activity's
 * ViewModelStore, so repeated calls with one class return the same instance, and that instance
 * outlives configuration changes.
 */
package com.evrador.digthegemstone.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The screens' activity base. onCreate runs the hooks in this order: view models, observers, the
 * start hooks, the bar hooks, then onViewReady. No subclass calls setContentView: its binding
 * delegate sets the content view when a start hook first touches the binding.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The framework's setup runs first, so every hook sees a created activity.
        super.onCreate(savedInstanceState)
        initViewModel()
        observeViewModel()
        initObservers()
        initView(savedInstanceState)
        initialize(savedInstanceState)
        initStatusBar()
        initImmersionBar()
        onViewReady()
    }

    open fun initViewModel() {}

    open fun observeViewModel() {}

    open fun initObservers() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initialize(savedInstanceState: Bundle?) {}

    open fun initStatusBar() {}

    open fun initImmersionBar() {}

    open fun onViewReady() {}

    /** A view model scoped to this activity. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
}
