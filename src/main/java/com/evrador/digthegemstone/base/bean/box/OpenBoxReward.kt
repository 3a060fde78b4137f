/*
 * Carries reward amounts plus mutable boxType and position, with position defaulting to -1,
 * flattened to a Parcel as six ints in constructor order.
 */
package com.evrador.digthegemstone.base.bean.box

import android.os.Parcel
import android.os.Parcelable

data class OpenBoxReward(
    val addDiamondNum: Int = 0,
    val addGold: Int = 0,
    val getNum: Int = 0,
    val propId: Int = 0,
    var boxType: Int = 0,
    var position: Int = -1,
) : Parcelable {

    /**
     * The order here is the parcel layout. A new field needs both a write here and a matching read
     * below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(addDiamondNum)
            writeInt(addGold)
            writeInt(getNum)
            writeInt(propId)
            writeInt(boxType)
            writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenBoxReward> {
        override fun createFromParcel(parcel: Parcel): OpenBoxReward {
            // Positional reads rely on the constructor order matching the write order. Swapping
            // two Int parameters would silently mix up their values.
            return OpenBoxReward(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OpenBoxReward?> {
            return arrayOfNulls(size)
        }
    }
}
