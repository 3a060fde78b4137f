/*
 * Binds each ActiveLog to an item_invite_history row. Status 0 hides the teshu view and status 1
 * shows it. The history_item_friend_id format is filled with uid, createTime is shown through
 * toString(), and reward gets a leading plus and two trailing spaces, so a reward of 30 reads "+30
 * ".
 */
package com.evrador.digthegemstone.ui.invite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.bean.invite.ActiveLog

class InviteHistoryAdapter(data:MutableList<ActiveLog>):BaseQuickAdapter<ActiveLog, BaseViewHolder>(R.layout.item_invite_history,data) {
    override fun convert(holder: BaseViewHolder, item: ActiveLog) {
        // Any other status leaves teshu as the recycled holder last had it.
        when(item.status){
            0 -> {
                holder.setGone(R.id.teshu,true)
            }
            1 -> {
                holder.setVisible(R.id.teshu,true)
            }
        }
        holder.setText(R.id.invite_code_txt, String.format(App.instance.getString(R.string.history_item_friend_id), item.uid))
        holder.setText(R.id.invite_time_txt, item.createTime.toString())
        val reward = "+" + item.reward + "  "
        holder.setText(R.id.invite_num_txt,reward)
    }
}
