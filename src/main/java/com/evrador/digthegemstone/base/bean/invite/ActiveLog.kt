/*
 * Holds one invite log entry and flattens it into an Android Parcel so it can be carried inside
 * other Parcelable beans. Each nullable Int is written as a 0 or 1 presence flag, then the value
 * only when present.
 */
package com.evrador.digthegemstone.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class ActiveLog(
    val createTime: String? = null,
    val reward: Int? = null,
    val uid: Int? = null,
    var status: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        // A null reward writes only the flag, so the reader takes one int for it, not two; the
        // write order must match createFromParcel.
        if (reward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reward)
        }
        if (uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uid)
        }
        dest.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<ActiveLog> {
        override fun createFromParcel(parcel: Parcel): ActiveLog {
            // Kotlin evaluates these arguments left to right, so each flag read comes right before
            // its value read.
            return ActiveLog(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActiveLog?> {
            return arrayOfNulls(size)
        }
    }
}
