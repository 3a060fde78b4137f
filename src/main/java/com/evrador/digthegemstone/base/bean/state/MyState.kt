/*
 * Keeps a view's saved state together with a loading flag across a Parcel round trip;
 * writeToParcel writes the parent state then the flag, and Creator must read them in that same
 * order.
 */
package com.evrador.digthegemstone.base.bean.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MyState(val superSavedState: Parcelable?, val loading: Boolean) :
    View.BaseSavedState(superSavedState), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(superSavedState, flags)
        // Stored as 1 or 0; Creator treats any nonzero int as true.
        out.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyState> {
        override fun createFromParcel(parcel: Parcel): MyState {
            return MyState(
                parcel.readParcelable<Parcelable>(MyState::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyState> = Creator()
    }
}
