/*
 * Holds the member record the server returns and parcels it so it can be passed between Android
 * components. writeToParcel writes 24 properties in declaration order, and the parcel constructor
 * reads them back in the same order. CREATOR exposes that constructor to the platform. Every
 * property except ID is nullable, and parceling keeps nulls as nulls instead of replacing them
 * with the declared defaults.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in member as the server returns it; row of the User table (key ID).
 * writeToParcel and the parcel constructor keep the same field order.
 */
data class User(
    var ID: Int = 0,
    var countryID: Int? = 0,
    var fullName: String? = "",
    var userId: String? = "",
    var type: String? = "",
    var email: String? = "",
    var appleID: String? = "",
    var googleID: String? = "",
    var facebookID: String? = "",
    var deviceID: String? = "",
    var password: String? = "",
    var status: String? = "",
    var active: Int? = 0,
    var mobile: String? = "",
    var profilePicture: String? = "",
    var verifyKey: String? = "",
    var verifyKeyPassword: String? = "",
    var creationDate: String? = "",
    var modificationDate: String? = "",
    var deleted: Int? = 0,
    var deletedBy: Int? = 0,
    var deletedDate: String? = "",
    var countryName: String? = "",
    var country: String? = ""
) : Parcelable {
    /**
     * ID is the only field read with readInt and must stay first. countryID comes right after it
     * and is read with readValue, so a null countryID written by writeValue stays null instead of
     * becoming 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeValue(countryID)
        parcel.writeString(fullName)
        parcel.writeString(userId)
        parcel.writeString(type)
        parcel.writeString(email)
        parcel.writeString(appleID)
        parcel.writeString(googleID)
        parcel.writeString(facebookID)
        parcel.writeString(deviceID)
        // password, verifyKey and verifyKeyPassword are written like any other string, so they
        // travel in the parcel with the rest of the record.
        parcel.writeString(password)
        parcel.writeString(status)
        parcel.writeValue(active)
        parcel.writeString(mobile)
        parcel.writeString(profilePicture)
        parcel.writeString(verifyKey)
        parcel.writeString(verifyKeyPassword)
        parcel.writeString(creationDate)
        parcel.writeString(modificationDate)
        // deleted and deletedBy are boxed Ints placed between strings. The writeValue calls here
        // must pair with readValue at the same positions in the constructor, or the strings that
        // follow would be misread.
        parcel.writeValue(deleted)
        parcel.writeValue(deletedBy)
        parcel.writeString(deletedDate)
        parcel.writeString(countryName)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
