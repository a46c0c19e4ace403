/*
 * Parcelable address record. writeToParcel writes six strings in declaration order, and the Parcel
 * constructor reads them back in that order through CREATOR.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class MyAddress(
    var Address: String = "",
    var City: String = "",
    var State: String? = "",
    var Country: String? = "",
    var PostalCode: String? = "",
    var KnownName: String? = "") : Parcelable {
    /**
     * Address and City are non-null, so !! throws if their slot reads back null. writeToParcel
     * always writes them as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(City)
        parcel.writeString(State)
        parcel.writeString(Country)
        parcel.writeString(PostalCode)
        parcel.writeString(KnownName)
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAddress> {
        override fun createFromParcel(parcel: Parcel): MyAddress {
            return MyAddress(parcel)
        }

        override fun newArray(size: Int): Array<MyAddress?> {
            return arrayOfNulls(size)
        }
    }

}
