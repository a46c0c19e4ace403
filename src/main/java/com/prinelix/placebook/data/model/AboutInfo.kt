/*
 * Holds an about page's content (a presentation picture and two titled sections, plus creation and
 * modification audit fields) and makes it Parcelable so it can be passed between Android
 * components. The parcel constructor rebuilds an instance by reading values in the same fixed
 * order that writeToParcel writes them.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class AboutInfo(
    var ID: Int = 0,
    var Language: Int = 0,
    var PresentationPicture: String? = "",
    var Section1Title: String? = "",
    var Section1Description: String? = "",
    var Section2Title: String? = "",
    var Section2Description: String? = "",
    var CreatedBy: Int? = 0,
    var CreationDate: String? = "",
    var ModificationDate: String? = "",
    var ModifiedBy: Int? = 0
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel has no field names and one
     * misplaced read would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(Language)
        parcel.writeString(PresentationPicture)
        parcel.writeString(Section1Title)
        parcel.writeString(Section1Description)
        parcel.writeString(Section2Title)
        parcel.writeString(Section2Description)

        // A nullable Int is written as a presence flag and then its value. For example, CreatedBy
        // = 5 writes 1 then 5, and null writes only 0.
        if (CreatedBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(CreatedBy!!)
        }
        parcel.writeString(CreationDate)
        parcel.writeString(ModificationDate)
        if (ModifiedBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ModifiedBy!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR companion to rebuild AboutInfo objects and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AboutInfo> {
        override fun createFromParcel(parcel: Parcel): AboutInfo {
            return AboutInfo(parcel)
        }

        override fun newArray(size: Int): Array<AboutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
