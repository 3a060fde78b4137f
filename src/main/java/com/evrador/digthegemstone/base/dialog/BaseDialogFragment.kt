/*
 * Lets a dialog supply its whole view through createRootView. The inflater, container and saved
 * state that the framework passes are not used to build it.
 */
package com.evrador.digthegemstone.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is createRootView. setupContent, then initImmersionBar, run once the view
 * exists, also for a subclass that builds its view in its own onCreateView.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run after super.onViewCreated. A subclass that overrides onViewCreated must
        // call super, or these hooks never run.
        setupContent(savedInstanceState)
        initImmersionBar()
    }

    abstract fun createRootView(): View

    open fun setupContent(savedInstanceState: Bundle?) {}

    open fun initImmersionBar() {}
}
