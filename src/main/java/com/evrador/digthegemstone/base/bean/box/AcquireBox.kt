/*
 * Holds three flags, a treasure type and a count kept as text, and flattens them to a Parcel. The
 * write and read sides share one field order, which is the only thing that keeps the values in
 * their right slots.
 */
package com.evrador.digthegemstone.base.bean.box

import android.os.Parcel
import android.os.Parcelable

data class AcquireBox(
    val isFirst: Boolean = false,
    val treasureType: Int = 1,
    val isContinue: Boolean = false,
    val totalCount : String = "0",
    val isMaxTreasureGrade : Boolean = false,
) : Parcelable {

    /**
     * Booleans are written as ints 1 or 0. This order must match the reads in createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isFirst) 1 else 0)
            writeInt(treasureType)
            writeInt(if (isContinue) 1 else 0)
            writeString(totalCount)
            writeInt(if (isMaxTreasureGrade) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquireBox> {
        override fun createFromParcel(parcel: Parcel): AcquireBox {
            // Reads back in write order, and any nonzero int becomes true. The !! throws if the
            // parcel holds a null string where totalCount was expected.
            return AcquireBox(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                isMaxTreasureGrade = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AcquireBox?> {
            return arrayOfNulls(size)
        }
    }
}
