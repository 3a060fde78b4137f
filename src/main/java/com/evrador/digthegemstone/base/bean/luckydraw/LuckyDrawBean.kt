/*
 * Parcels the day's draw state field by field, and CREATOR reads the fields back in the same order
 * that writeToParcel uses.
 */
package com.evrador.digthegemstone.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/**
 * num of the day's draws are used, out of count; showLuckyDraw is set by the caller, not the
 * server.
 */
data class LuckyDrawBean(
    val num: Int = 0,
    val count: Int = 0,
    val items: List<LuckyDrawInfo>? = null,
    var showLuckyDraw: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(num)
        dest.writeInt(count)
        // Each prize is written through LuckyDrawInfo's writeToParcel. A null list is written as a
        // marker, and createTypedArrayList turns that marker back into null.
        dest.writeTypedList(items)
        // The flag is stored as 1 or 0 and read back as == 1.
        dest.writeInt(if (showLuckyDraw) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawBean> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawBean = LuckyDrawBean(
            parcel.readInt(), parcel.readInt(), parcel.createTypedArrayList(LuckyDrawInfo), parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<LuckyDrawBean?> = arrayOfNulls(size)
    }
}
