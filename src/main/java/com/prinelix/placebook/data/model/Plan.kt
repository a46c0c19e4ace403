/*
 * Holds one plan record and lets it pass between components as a Parcelable. writeToParcel and the
 * parcel constructor walk the 15 properties in the same order. isSelected is parceled just like
 * the server fields, so a selection made before parceling is kept on the receiving side.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A publishing plan a member can pick for a post; row of the Plan table (key ID, language).
 * writeToParcel and the parcel constructor keep the same field order.
 */
data class Plan(
    var ID: Int = 0,
    var language: Int = 0,
    var title: String? = "",
    var price: String? = "",
    var monthsDuration: Int? = 0,
    var priority: Int? = 0,
    var active: Int? = 0,
    var createdBy: Int? = 0,
    var creationDate: String? = "",
    var modificationDate: String? = "",
    var modifiedBy: Int? = 0,
    var deleted: Int? = 0,
    var deletedBy: Int? = 0,
    var deletedDate: String? = "",
    var isSelected: Boolean? = false
) : Parcelable {
    /**
     * price is a String and is read with readString, not as a number. monthsDuration and the other
     * Int? fields use readValue, so a null survives. isSelected is the last value written and must
     * remain the last one read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(language)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeValue(monthsDuration)
        parcel.writeValue(priority)
        parcel.writeValue(active)
        parcel.writeValue(createdBy)
        parcel.writeString(creationDate)
        parcel.writeString(modificationDate)
        parcel.writeValue(modifiedBy)
        parcel.writeValue(deleted)
        parcel.writeValue(deletedBy)
        parcel.writeString(deletedDate)
        parcel.writeValue(isSelected)
    }

    /**
     * Returns 0 because no property is a file descriptor, so no special contents flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        /**
         * Returns an array of nulls of the given size; the caller fills in the elements.
         */
        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
