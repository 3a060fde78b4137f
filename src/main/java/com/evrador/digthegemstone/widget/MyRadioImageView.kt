/*
 * An ImageView that stores a checked flag and reports it through Checkable and the state_checked
 * drawable state, so a selector drawable can switch images. A click toggles the flag before the
 * normal click handling runs.
 */
package com.evrador.digthegemstone.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView

class MyRadioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), Checkable {
    private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    private var checked = false
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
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

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // Returning early on an unchanged value skips the drawable refresh when nothing changed.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        refreshDrawableState()
    }
}
