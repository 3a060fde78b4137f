/*
 * Wraps a single nullable string and parcels it as one string entry. HistoryItemBean writes and
 * reads these inline, so the order of fields here is all it relies on.
 */
package com.evrador.digthegemstone.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class HistoryInfo(
    val data: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<HistoryInfo> {
        override fun createFromParcel(parcel: Parcel): HistoryInfo {
            return HistoryInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<HistoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
