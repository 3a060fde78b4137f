/*
 * Parcels the four counters as ints in declaration order, and CREATOR passes four reads to the
 * constructor in that same order.
 */
package com.evrador.digthegemstone.base.bean.updatebox

import android.os.Parcel
import android.os.Parcelable

/**
 * What the next box grade needs: lucky draws and opened boxes, each as needed and done.
 */
data class UpdateBoxBean(
    val bigTurntableTotalCount: Int = 0,
    val bigTurntableRealCount: Int = 0,
    val treasureTotalCount: Int = 0,
    val treasureRealCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bigTurntableTotalCount)
        dest.writeInt(bigTurntableRealCount)
        dest.writeInt(treasureTotalCount)
        dest.writeInt(treasureRealCount)
    }

    companion object CREATOR : Parcelable.Creator<UpdateBoxBean> {
        /**
         * The reads go by position only. All four values are ints, so swapping two writes would
         * swap the values with no error at all.
         */
        override fun createFromParcel(parcel: Parcel): UpdateBoxBean =
            UpdateBoxBean(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<UpdateBoxBean?> = arrayOfNulls(size)
    }
}
