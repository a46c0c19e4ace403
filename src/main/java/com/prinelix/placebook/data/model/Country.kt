/*
 * Holds one country record and lets it move between Android components as a Parcelable. The parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them. CREATOR is the
 * entry point the platform calls to rebuild single instances and arrays.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A country the places can be browsed in; row of the Country table (key ID, language).
 * writeToParcel and the parcel constructor keep the same field order.
 */
data class Country(
    var ID: Int = 0,
    var language: Int = 0,
    var title: String = "",
    var countryCode: String = "",
    var active: Int? = 0,
    var creationDate: String? = "",
    var modificationDate: String? = "",
    var isCountryChecked: Boolean? = false,
    var deleted: Int? = 0,
    var deletedBy: Int? = 0,
    var deletedDate: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var flag: String? = ""
) : Parcelable {
    /**
     * Reads the two Int keys with readInt, then the strings and boxed values. If readString gives
     * null for title or countryCode, they fall back to an empty string, so both always stay
     * non-null. The nullable Int and Boolean fields use readValue with a safe cast, so a null
     * written by writeValue comes back as null, not 0 or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(language)
        parcel.writeString(title)
        parcel.writeString(countryCode)
        parcel.writeValue(active)
        parcel.writeString(creationDate)
        parcel.writeString(modificationDate)
        parcel.writeValue(isCountryChecked)
        parcel.writeValue(deleted)
        parcel.writeValue(deletedBy)
        parcel.writeString(deletedDate)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(flag)
    }

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
