/*
 * Shows a ListView of strings in a popup under an anchor. setItems binds the adapter and the click
 * handler to the same array, and a click reports the row's position and string before dismissing.
 * show fires the show listener once the popup is up.
 */
package com.evrador.digthegemstone.widget.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.evrador.digthegemstone.R

/**
 * A drop-down list under its anchor: picking a row reports its position and title, then closes.
 */
class PopListWindow(context: Context) : PopupWindow(context) {
    private val listView = ListView(context)
    private var onShow: (() -> Unit)? = null
    private var onItemSelected: ((Int, String) -> Unit)? = null

    init {
        contentView = listView
        // Being focusable lets the Back key close the popup, and outside touches close it too; the
        // white drawable is the window's backdrop.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setItems(context: Context, items: Array<String>) {
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
        listView.setOnItemClickListener { _, _, position, _ ->
            onItemSelected?.invoke(position, items[position])
            dismiss()
        }
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    fun setOnItemSelectedListener(listener: (position: Int, title: String) -> Unit) {
        onItemSelected = listener
    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
        onShow?.invoke()
    }
}
