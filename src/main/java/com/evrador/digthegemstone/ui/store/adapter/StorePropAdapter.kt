/*
 * RecyclerView adapter for the store's item rows, one row per StoreInfo. convert fills in the
 * price, the coin, and an icon and name chosen by the item's id. onBindViewHolder then applies
 * three flags: editMode and selectedPosition let one row show the Lottie animation in place of its
 * price and coin, and loading puts every row back to its normal look. setEditMode and setLoading
 * change those flags, and setEditMode also redraws the old and new selected rows.
 */
package com.evrador.digthegemstone.ui.store.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.store.StoreInfo

class StorePropAdapter(data: MutableList<StoreInfo>) :
    BaseQuickAdapter<StoreInfo, BaseViewHolder>(R.layout.item_store_prop, data) {

    private var editMode = false
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    private var loading = false

    /**
     * Only the flag changes; rows show the new value the next time they are bound.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setEditMode(editMode: Boolean, position: Int) {
        // Entering or leaving edit mode clears loading, so the newly selected row can show the
        // animation.
        this.loading = false
        this.editMode = editMode
        // The row selected before is redrawn too, so it drops the selected look.
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
        this.selectedPosition = position
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base adapter runs convert first, so the state set below goes on top of the filled-in
        // row.
        super.onBindViewHolder(holder, position)
        val lottieAnimationView = holder.getViewOrNull<LottieAnimationView>(R.id.lottie)
        val discountView = holder.getViewOrNull<TextView>(R.id.tv_discount)
        val coinView = holder.getViewOrNull<ImageView>(R.id.iv_coin)
        val bgView = holder.getViewOrNull<LinearLayout>(R.id.ll_bg)
        if (editMode && position == selectedPosition && !loading) {
            // Inside this branch editMode is true, so the row is disabled, the animation is shown,
            // and the price and coin are hidden.
            bgView?.isEnabled = !editMode
            lottieAnimationView?.visibility =
                if (editMode) View.VISIBLE else View.GONE
            discountView?.visibility =
                if (!editMode) View.VISIBLE else View.GONE
            coinView?.visibility = if (!editMode) View.VISIBLE else View.GONE
        } else {
            bgView?.isEnabled = true
            lottieAnimationView?.visibility = View.GONE
            discountView?.visibility = View.VISIBLE
            coinView?.visibility = View.VISIBLE
        }
        // While loading, every item shows its normal, enabled state
        if (loading) {
            lottieAnimationView?.visibility = View.GONE
            discountView?.visibility = View.VISIBLE
            coinView?.visibility = View.VISIBLE
            bgView?.isEnabled = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: StoreInfo) {
        // For a price of 50, the text reads as two spaces followed by -50.
        holder.setText(R.id.tv_discount, "  -${item.price}")
        holder.getView<ImageView>(R.id.iv_coin).setImageResource(R.mipmap.icon_a8)

        val iconView = holder.getView<ImageView>(R.id.iv)
        // Ids other than 1, 2 and 3 leave the icon and name as the layout has them.
        when (item.id) {
            1 -> {
                iconView.setImageResource(R.mipmap.icon_a2)
                holder.setText(R.id.tv_name, context.getString(R.string.x_05))
            }

            2 -> {
                iconView.setImageResource(R.mipmap.icon_a7)
                holder.setText(R.id.tv_name, context.getString(R.string.x_10))
            }

            3 -> {
                iconView.setImageResource(R.mipmap.icon_a3)
                holder.setText(R.id.tv_name, context.getString(R.string.x_06))
            }
        }
    }


    // Each position gets its own view type
    override fun getDefItemViewType(position: Int): Int {
        // Since no two rows share a type, a holder is only reused for the same position.
        return position
    }
}
