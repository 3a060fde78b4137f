/*
 * A LinearLayout that keeps its own checked flag and exposes it through the Checkable interface
 * and the state_checked drawable state. Setting a new value hides the first child while checked
 * and shows it while unchecked. It also refreshes the drawable state and passes the value on to
 * every Checkable child.
 */
package com.evrador.digthegemstone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

class MyRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {
    private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    private var checked = false
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged into the returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedDrawableState)
        }
        return drawableState
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        this.isChecked = !checked
    }

    /**
     * Every click flips the state, so clicking a checked view unchecks it.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        getChildAt(0).visibility = if (this.checked) View.GONE else View.VISIBLE
        refreshDrawableState()
        val count = childCount
        for (i in 0..count) {
            val view = getChildAt(i)
            if (view is Checkable) {
                view.isChecked = checked
            }
        }
    }
}
