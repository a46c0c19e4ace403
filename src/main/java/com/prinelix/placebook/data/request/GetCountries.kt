/*
 * Holds a country list and a server message list, and writes both into an Android Parcel. Each
 * list is written as a section, and the parcel constructor rebuilds the lists by reading those
 * sections in the same order, countries first. CREATOR is the entry point Android calls to turn a
 * parcel back into an instance.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetCountries(
        var countries: List<Country>? = null,
        var message: List<WebserviceMsg>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Country.CREATOR reads one country for each index, up to the size int read just
                // before.
                Country.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                WebserviceMsg.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = countries
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: three countries and one message are written as 1, 3, three country records,
            // 1, 1, one message record.
            parcel.writeInt(list.size)
            for (country in list) {
                country.writeToParcel(parcel, flags)
            }
        }
        val list1 = message
        if (list1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list1.size)
            for (msg in list1) {
                msg.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCountries> {
        override fun createFromParcel(parcel: Parcel): GetCountries {
            return GetCountries(parcel)
        }

        override fun newArray(size: Int): Array<GetCountries?> {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract expects for typed arrays.
            return arrayOfNulls(size)
        }
    }
}
