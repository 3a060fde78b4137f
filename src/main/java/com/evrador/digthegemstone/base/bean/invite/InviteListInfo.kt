/*
 * Bundles ActiveLog entries split into active and not-active lists, with a next-page number and a
 * last-page flag for each list, plus a mutable loadType. writeToParcel emits each list as its size
 * followed by its entries, then the scalar fields. createFromParcel must consume them in exactly
 * that order, because the parcel carries no field names.
 */
package com.evrador.digthegemstone.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class InviteListInfo(
    val activeLogs: MutableList<ActiveLog>,
    val notActiveLogs: MutableList<ActiveLog>,
    val notActiveLogsNextPage: Int = 1,
    val activeLogsNextPage: Int = 1,
    val activeLogsIsLast: Boolean = true,
    val notActiveLogsIsLast: Boolean = true,
    var loadType: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activeLogs.size)
        activeLogs.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(notActiveLogs.size)
        notActiveLogs.forEach {
            it.writeToParcel(dest, flags)
        }
        // Both page numbers are plain ints, so swapping the order on only one side would silently
        // exchange them instead of failing.
        dest.writeInt(notActiveLogsNextPage)
        dest.writeInt(activeLogsNextPage)
        // Booleans go out as 1 or 0, and any nonzero int read back counts as true.
        dest.writeInt(if (activeLogsIsLast) 1 else 0)
        dest.writeInt(if (notActiveLogsIsLast) 1 else 0)
        dest.writeInt(loadType)
    }

    companion object CREATOR : Parcelable.Creator<InviteListInfo> {
        override fun createFromParcel(parcel: Parcel): InviteListInfo {
            val size1 = parcel.readInt()
            val actives = mutableListOf<ActiveLog>()
            // Each ActiveLog read advances the parcel by its own variable length, so the lists
            // must be read in sequence before the scalars.
            repeat(size1) {
                actives.add(ActiveLog.CREATOR.createFromParcel(parcel))
            }
            val size2 = parcel.readInt()
            val notActives = mutableListOf<ActiveLog>()
            repeat(size2) {
                notActives.add(ActiveLog.CREATOR.createFromParcel(parcel))
            }

            val notActiveLogsNextPage = parcel.readInt()
            val activeLogsNextPage = parcel.readInt()
            val activeLogsIsLast = parcel.readInt() != 0
            val notActiveLogsIsLast = parcel.readInt() != 0
            val loadType = parcel.readInt()
            // The lists passed in are new MutableLists built from the parcel, so later edits to
            // them do not touch the written object.
            return InviteListInfo(
                actives,
                notActives,
                notActiveLogsNextPage,
                activeLogsNextPage,
                activeLogsIsLast,
                notActiveLogsIsLast,
                loadType
            )
        }

        override fun newArray(size: Int): Array<InviteListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
