/*
 * Lets a bottom sheet build its view through createRootView, ignoring the inflater and container,
 * and then wires clicks before filling in the content.
 */
package com.evrador.digthegemstone.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is createRootView; once it exists, bindClickListeners and then
 * updateViews run.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are wired before updateViews fills the views. A subclass that overrides
        // onViewCreated must call super for either hook to run.
        bindClickListeners()
        updateViews()
    }

    abstract fun createRootView(): View

    open fun bindClickListeners() {}

    open fun updateViews() {}
}
