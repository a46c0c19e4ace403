/*
 * Carries one row of contact-page texts between Android components by flattening it into a Parcel.
 * The framework calls CREATOR to rebuild instances and arrays from what writeToParcel wrote.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The contact page's texts; row of the ContactInfo table (key ID, language).
 * writeToParcel and the parcel constructor keep the same field order.
 */
data class ContactInfo(
    var ID: Int = 0,
    var language: Int = 0,
    var section1Title: String? = "",
    var section1Description: String? = "",
    var address: String? = "",
    var email: String? = "",
    var telephone: String? = "",
    var section2Title: String? = "",
    var section2Description: String? = "",
    var creationDate: String? = "",
    var createdBy: String? = "",
    var modificationDate: String? = "",
    var modifiedBy: Int? = 0
) : Parcelable {
    /**
     * readValue with a safe cast lets a null modifiedBy come back as null instead of failing, and
     * each readString may also return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(language)
        parcel.writeString(section1Title)
        parcel.writeString(section1Description)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(telephone)
        parcel.writeString(section2Title)
        parcel.writeString(section2Description)
        parcel.writeString(creationDate)
        parcel.writeString(createdBy)
        parcel.writeString(modificationDate)
        // writeValue stores a type tag before the value, so the nullable Int survives, which
        // writeInt could not accept.
        parcel.writeValue(modifiedBy)
    }

    /**
     * Returning zero declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform finds the required static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(parcel)
        }

        /**
         * Every slot starts out null until the caller fills it.
         */
        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
