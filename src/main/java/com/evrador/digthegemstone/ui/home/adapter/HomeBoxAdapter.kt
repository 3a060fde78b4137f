/*
 * Binds the home screen's box list. convert fills each row's title, pictures and divider from the
 * item's boxType and boxFirst, and onBindViewHolder then lays the selection look on top. The two
 * share firstBox: convert writes it and onBindViewHolder reads it right after, so the divider rule
 * for unselected rows follows the row being bound. Callers set selectMode and selectedPosition,
 * and rows show a change only once they are bound again.
 */
package com.evrador.digthegemstone.ui.home.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.bean.box.UserBoxInfo

class HomeBoxAdapter(data: MutableList<UserBoxInfo>) :
    BaseQuickAdapter<UserBoxInfo, BaseViewHolder>(R.layout.item_home_rv_box, data) {

    /**
     * Adapter position of the selected row; the default -1 matches no row, so no row looks
     * selected.
     */
    var selectedPosition = -1
    var selectMode = false
    /**
     * Holds boxFirst of the row that convert last bound; onBindViewHolder reads it to keep that
     * row's divider hidden when the row is not selected.
     */
    var firstBox = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs convert for this row first, so firstBox is already set for it and the selection
        // state below can override the divider and views that convert set.
        super.onBindViewHolder(holder, position)
        if (data != null && data.size > 0) {
            // In select mode only the row at selectedPosition gets the selected look. Every other
            // row gets the normal look, also a recycled holder that showed the selection.
            if (selectMode && selectedPosition == position) {
                holder.setVisible(R.id.item_home_rv_box_ll, true)
                holder.setGone(R.id.item_home_rv_box_next, true)
                holder.setGone(R.id.item_home_rv_box_line, true)
                holder.setEnabled(R.id.item_home_rv_box_content, false)
            } else {
                holder.setGone(R.id.item_home_rv_box_ll, true)
                holder.setVisible(R.id.item_home_rv_box_next, true)
                if (firstBox) {
                    holder.setGone(R.id.item_home_rv_box_line, true)
                } else {
                    holder.setVisible(R.id.item_home_rv_box_line, true)
                }
                holder.setEnabled(R.id.item_home_rv_box_content, true)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserBoxInfo) {
        if (data != null && data.size > 0) {
            firstBox = item.boxFirst
            if (item.boxFirst) {
                holder.setGone(R.id.item_home_rv_box_line, true)
            } else {
                holder.setVisible(R.id.item_home_rv_box_line, true)
            }
            // boxType 1 shows the Old title and hides the dj view; any other value, such as 0 or
            // 2, shows New and the dj view.
            if (item.boxType == 1) {
                holder.setText(R.id.item_home_rv_box_title, context.getString(R.string.Old))
                holder.setGone(R.id.item_home_rv_box_dj, true)
                holder.setImageDrawable(
                    R.id.item_home_rv_box_img,
                    ContextCompat.getDrawable(App.getContext(), R.drawable.box_jt)
                )
                holder.setImageDrawable(
                    R.id.item_home_rv_box_bg,
                    ContextCompat.getDrawable(App.getContext(), R.drawable.box_jt_bg)
                )
            } else {
                holder.setText(R.id.item_home_rv_box_title, context.getString(R.string.New))
                holder.setVisible(R.id.item_home_rv_box_dj, true)
                holder.setImageDrawable(
                    R.id.item_home_rv_box_img,
                    ContextCompat.getDrawable(App.getContext(), R.drawable.box_xt)
                )
                holder.setImageDrawable(
                    R.id.item_home_rv_box_bg,
                    ContextCompat.getDrawable(App.getContext(), R.drawable.box_xt_bg)
                )
            }
        }
    }

}
