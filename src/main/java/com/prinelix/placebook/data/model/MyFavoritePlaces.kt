/*
 * Parcelable favourite record linking an ID to a PlaceID, with a creation date. Each nullable int
 * is written with a presence flag, then the date string follows, and the Parcel constructor reads
 * the same sequence back.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ID has no default, so every caller must supply it, even when it is null.
 */
data class MyFavoritePlaces(
    val ID: Int?,
    var PlaceID: Int? = 0,
    var CreationDate: String? = "") : Parcelable {
    // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {

    }

    /**
     * For example, a null ID and a PlaceID of 5 write 0, 1, 5 and then the date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = ID
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val placeId = PlaceID
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        parcel.writeString(CreationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyFavoritePlaces> {
        override fun createFromParcel(parcel: Parcel): MyFavoritePlaces {
            return MyFavoritePlaces(parcel)
        }

        override fun newArray(size: Int): Array<MyFavoritePlaces?> {
            return arrayOfNulls(size)
        }
    }

}
