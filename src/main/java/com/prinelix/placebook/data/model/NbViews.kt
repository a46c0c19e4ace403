/*
 * Parcelable pair of a view count and its PlaceID, written and read as two plain ints in that
 * order.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class NbViews(
    var Views: Int = 0,
    var PlaceID: Int =0) : Parcelable {
    constructor(parcel: Parcel) : this(

        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Both fields are non-null Int, so no presence flag is needed. Reordering these writes would
     * swap the two values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Views)
        parcel.writeInt(PlaceID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NbViews> {
        override fun createFromParcel(parcel: Parcel): NbViews {
            return NbViews(parcel)
        }

        override fun newArray(size: Int): Array<NbViews?> {
            return arrayOfNulls(size)
        }
    }

}
