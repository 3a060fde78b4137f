/*
 * Binds a list of upgradable props to rows: convert picks the icon, texts, price and button state
 * from each item's propId, and onBindViewHolder then adjusts the loading, price and countdown
 * views. The countdown state stored by setCountdown is read by both on every rebind, which is why
 * setCountdown itself triggers the notifyItemChanged calls. The first row also reflects the
 * month-card countdown kept in AppPreferences. While CountdownManager's animation is active, that
 * row hands its holder to the countdown listeners so they can redraw it.
 */
package com.evrador.digthegemstone.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.bean.prop.PropInfo
import unnamed.AppPreferences
import unnamed.CountdownManager
import unnamed.NumberFormatUtils

class UpdateSkillAdapter(data: MutableList<PropInfo>) :
    BaseQuickAdapter<PropInfo, BaseViewHolder>(
        R.layout.list_lay_item_update,
        data
    ) {

    /**
     * When true, the row at countdownPosition, or the first row, shows the pbLoading spinner and a
     * disabled button instead of the price.
     */
    var countingDown: Boolean = false

    /**
     * Index of the row that shows the loading state while countingDown; -1 means no single row,
     * and then only the first row reacts, through bindCountdown.
     */
    var countdownPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: PropInfo) {

        holder.setGone(R.id.tvMonthInfo, true)
        holder.setGone(R.id.tvTime, true)
        val ivUpdate = holder.getViewOrNull<ImageView>(R.id.ivUpdate)
        // Rows are styled by propId, not by position; for a propId other than 0 to 3 or 9, this
        // method sets no icon, name or texts.
        when (item.propId) {
            0 -> {
                ivUpdate?.setImageResource(R.drawable.bg_update_btn)
                holder.setImageResource(R.id.ivIcon, R.drawable.prop_slide_speed)
                holder.setText(R.id.tvName, R.string.prop_slide_str)
                holder.setVisible(R.id.tvLevel, true)
                holder.setText(R.id.tvLevel, String.format(App.instance.getString(R.string.level_tv), item.level))
                holder.setGone(R.id.tvTime, true)
                holder.setText(R.id.tvInfo, R.string.prop_slide_info)
                holder.setVisible(R.id.ivSlideTag, true)
                holder.setText(R.id.tvPrice, String.format(App.instance.getString(R.string.reduceStr), NumberFormatUtils.formatAmount(item.upgradeDiamond)))
                // The button is enabled only while the stored level is below 100, so 99 enables it
                // and 100 disables it; onBindViewHolder can override this for rows other than the
                // first.
                holder.setEnabled(R.id.ivUpdate, AppPreferences.getSlideLevel() < 100)
            }
            1 -> {
                ivUpdate?.setImageResource(R.drawable.bg_update_btn)
                holder.setImageResource(R.id.ivIcon, R.drawable.prop_hotwater)
                holder.setText(R.id.tvName, R.string.prop_hotwater_str)
                holder.setText(R.id.tvPrice, String.format(context.getString(R.string.reduceStr), NumberFormatUtils.formatAmount(item.upgradeDiamond)))

                holder.setGone(R.id.ivSlideTag, true)
                holder.setText(R.id.tvInfo, R.string.prop_hotwater_info)
                holder.setVisible(R.id.tvLevel, true)
                holder.setText(R.id.tvLevel, String.format(App.instance.getString(R.string.level_tv), item.level))
                holder.setEnabled(R.id.ivUpdate, AppPreferences.getHotWaterLevel() < 100)
            }
            2 -> {
                ivUpdate?.setImageResource(R.drawable.bg_update_btn)
                holder.setImageResource(R.id.ivIcon, R.drawable.prop_steel_pickax)
                holder.setText(R.id.tvName, R.string.prop_pickax_str)
                holder.setText(R.id.tvPrice, String.format(App.instance.getString(R.string.reduceStr), NumberFormatUtils.formatAmount(item.upgradeDiamond)))

                holder.setGone(R.id.ivSlideTag, true)
                holder.setVisible(R.id.tvLevel, true)
                holder.setText(R.id.tvInfo, R.string.prop_pickax_info)
                holder.setText(R.id.tvLevel, String.format(App.instance.getString(R.string.level_tv), item.level))
                holder.setEnabled(R.id.ivUpdate, AppPreferences.getPickaxLevel() < 100)
            }

            3 -> {
                ivUpdate?.setImageResource(R.drawable.bg_update_btn)
                holder.setImageResource(R.id.ivIcon, R.drawable.prop_steel_jacket)
                holder.setText(R.id.tvName, R.string.prop_jacket_str)
                holder.setGone(R.id.ivSlideTag, true)
                holder.setVisible(R.id.tvLevel, true)
                holder.setText(R.id.tvPrice, String.format(App.instance.getString(R.string.reduceStr), NumberFormatUtils.formatAmount(item.upgradeDiamond)))
                holder.setText(R.id.tvInfo, R.string.prop_jacket_info)
                holder.setText(R.id.tvLevel, String.format(App.instance.getString(R.string.level_tv), item.level))
                holder.setEnabled(R.id.ivUpdate, AppPreferences.getJacketLevel() < 100)
            }
            // Month-card row: instead of a level and diamond price it shows a video tag and
            // count/max progress; the button is enabled while count is below max, so 3 of 5
            // enables it and 5 of 5 disables it.
            9 -> {
                ivUpdate?.setImageResource(R.drawable.bg_count_down_gray)
                holder.setImageResource(R.id.ivIcon, R.drawable.ic_upgrade_month)
                holder.setText(R.id.tvName, R.string.update_month_card_str)
                holder.setText(R.id.tvInfo, R.string.update_month_card_info)
                holder.setGone(R.id.ivSlideTag, true)
                holder.setGone(R.id.tvLevel, true)
                holder.setGone(R.id.ivDiamond, true)
                holder.setGone(R.id.tvPrice, true)
                holder.setVisible(R.id.ivVideoTag, true)
                holder.setVisible(R.id.tvMonthInfo, true)
                holder.setText(R.id.tvMonthInfo, String.format(App.instance.getString(R.string.progress_text), AppPreferences.getMonthCardCount().toString(), AppPreferences.getMonthCardMaxCount().toString()))
                holder.setEnabled(R.id.ivUpdate, AppPreferences.getMonthCardCount() < AppPreferences.getMonthCardMaxCount())
            }
        }
    }


    /**
     * Stores the countdown state and rebinds the affected rows so onBindViewHolder sees it;
     * position 2 refreshes only row 2, and the default -1 refreshes every row.
     */
    fun setCountdown(isCounting: Boolean, position: Int = -1) {
        countingDown = isCounting
        countdownPosition = position
        if (position != -1) {
            notifyItemChanged(position)
        } else {
            (0 until data.size).forEach { notifyItemChanged(it) }
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so a holder is only reused for the same row and does
     * not carry another prop's visibility settings.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base adapter binds the row first; the branches below then override the visibility
        // and enablement it set.
        super.onBindViewHolder(holder, position)
        // The first row always goes through bindCountdown, whatever its propId, and ignores
        // countdownPosition.
        if (position == 0) {
            bindCountdown(holder)
        } else if (position == countdownPosition && countingDown ) {
            holder.setVisible(R.id.pbLoading, true)
            holder.setEnabled(R.id.ivUpdate, false)
            holder.setGone(R.id.tvTime, true)
            holder.setGone(R.id.ivDiamond, true)
            holder.setGone(R.id.ivVideoTag, true)
            holder.setGone(R.id.tvPrice, true)
        } else {
            holder.setGone(R.id.tvTime, true)
            holder.setGone(R.id.pbLoading, true)
            holder.setVisible(R.id.ivDiamond, true)
            holder.setVisible(R.id.tvPrice, true)
            holder.setGone(R.id.ivVideoTag, true)
            // Here the button follows the item's own level field rather than AppPreferences, with
            // the same limit of 100.
            holder.setEnabled(R.id.ivUpdate, data[position].level < 100)
            holder.setText(R.id.tvPrice, String.format(App.instance.getString(R.string.reduceStr), NumberFormatUtils.formatAmount(data[position].upgradeDiamond)))
        }
    }


    // The first row shows the month card progress and any running countdown
    fun bindCountdown(holder: BaseViewHolder) {
        // While counting down, the first row shows only the spinner and a disabled button.
        if (countingDown ) {
            holder.apply {
                setVisible(R.id.pbLoading, true)
                setGone(R.id.ivVideoTag, true)
                setGone(R.id.tvMonthInfo, true)
                setEnabled(R.id.ivUpdate, false)
            }
        } else {
            holder.apply {
                setGone(R.id.pbLoading, true)
                setVisible(R.id.tvMonthInfo, true)
                setVisible(R.id.ivVideoTag, true)
                setEnabled(R.id.ivUpdate, AppPreferences.getMonthCardCount() < AppPreferences.getMonthCardMaxCount())
            }

            // The running animation's callbacks are pointed at this holder, so they redraw the row
            // currently bound at position 0.
            if (CountdownManager.instance.isAnimationActive()) {

                CountdownManager.instance.setUpdateListener(CountdownUpdateListener(holder))
                CountdownManager.instance.setEndListener(CountdownEndListener(holder))
                CountdownManager.instance.setPauseListener(CountdownSecondsListener(holder))
            }
            // A countdown is still pending: show the remaining seconds instead of the button
            if (AppPreferences.getCountdownMillis() != 0L) {
                // A stored nonzero countdown stays on screen while it has not ended or is marked
                // running, and it overrides the month-card button state set above.
                if (!AppPreferences.isCountdownEnded() || AppPreferences.isCountdownRunning()) {
                    holder.apply {
                        setEnabled(R.id.ivUpdate, false)
                        setGone(R.id.ivVideoTag, true)
                        setGone(R.id.tvMonthInfo, true)
                        setVisible(R.id.tvTime, true)
                        // Milliseconds are shown as whole seconds, truncated, so 15500 ms gives
                        // "15 S".
                        setText(R.id.tvTime, "${(AppPreferences.getCountdownMillis() / 1000).toInt()} S")
                    }
                }
            }

        }
    }
}
