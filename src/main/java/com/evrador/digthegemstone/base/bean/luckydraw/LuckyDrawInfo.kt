/*
 * Parcels one prize as two ints, num then itemId; LuckyDrawBean reads its prize list back through
 * this CREATOR.
 */
package com.evrador.digthegemstone.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/** One prize: num of item itemId (1-3 the tools, 7 gold, 8 diamonds). */
data class LuckyDrawInfo(
    val num: Int = 0,
    val itemId: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(num)
        dest.writeInt(itemId)
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawInfo> {
        /**
         * Arguments evaluate left to right, so the first readInt fills num and the second fills
         * itemId.
         */
        override fun createFromParcel(parcel: Parcel): LuckyDrawInfo = LuckyDrawInfo(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<LuckyDrawInfo?> = arrayOfNulls(size)
    }
}
