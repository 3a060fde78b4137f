/*
 * Binds gold store log entries to rows showing price with a minus, count, creation time and
 * remarks, with null shown as empty text. Then it sets two images by type and amount, and a status
 * label with its own color and text.
 */
package com.evrador.digthegemstone.ui.exchange.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogInfo

class ExchangeRecordAdapter: BaseQuickAdapter<GoldStoreLogInfo, BaseViewHolder>(
    2131493087) {
    override fun convert(holder: BaseViewHolder, item: GoldStoreLogInfo) {

        holder.setText(2131296871, "-"+item.price)
        holder.setText(2131296861, item.num.toString())
        holder.setText(2131296684, item.createdTime?:"")
        holder.setText(2131296776, item.remarks?:"")
        // the remark is only shown for status 4
        holder.setGone(2131296776, item.status!=4)


        if (item.type == 1) {
            holder.setImageResource(2131296896, 2131165507)
            // A count of 299 gives the second view the same image as the first one, while a count
            // of 300 switches it to a different image.
            if (item.num>=300) {
                holder.setImageResource(2131296811, 2131165465)
            } else {
                holder.setImageResource(2131296811, 2131165507)
            }
        } else {
            // Types other than 1 use one image for both views, whatever the amount.
            holder.setImageResource(2131296896, 2131165582)
            holder.setImageResource(2131296811, 2131165582)
        }


        // Statuses 1 and 2 each get their own color, and every other status, 3 and 4 included,
        // shares one color.
        holder.setTextColor(2131296680, ContextCompat.getColor(context, when(item.status) {
            1->2131034200
            2->2131034201
            else->2131034249

        }))
        // Statuses 1, 2 and 3 each have their own string. Every other value, status 4 and 0
        // included, shares the fourth.
        holder.setText(2131296680, when(item.status){
            1->context.getString(2131755215)
            2->context.getString(2131755216)
            3->context.getString(2131755213)
            else->context.getString(2131755214)

        })

    }

}
