/*
 * Groups HistoryInfo entries with a position as a BaseMultiBean item. In the parcel, the list is a
 * count followed by each entry written inline, then the position; the creator reads the same
 * sequence back.
 */
package com.evrador.digthegemstone.base.bean.invite

import android.os.Parcel
import android.os.Parcelable
import com.evrador.digthegemstone.base.bean.multi.BaseMultiBean

data class HistoryItemBean(
    val item: List<HistoryInfo> = mutableListOf(HistoryInfo()),
    var position: Int = 0,
) : BaseMultiBean(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(item.size)
        item.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<HistoryItemBean> {
        override fun createFromParcel(parcel: Parcel): HistoryItemBean {
            val size = parcel.readInt()
            val list = mutableListOf<HistoryInfo>()
            // A parcelled size of 0 gives an empty list, not the constructor default of one blank
            // HistoryInfo.
            repeat(size) {
                list.add(HistoryInfo.CREATOR.createFromParcel(parcel))
            }
            val position = parcel.readInt()
            return HistoryItemBean(list, position)
        }

        override fun newArray(size: Int): Array<HistoryItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
