/*
 * Holds one place record as the server sends it and passes it between screens as a Parcelable. All
 * 39 properties travel through the parcel: writeToParcel lays them down in declaration order, and
 * the parcel constructor reads them back in that same order. CREATOR hands that constructor to the
 * platform. Because this is a data class, equals, hashCode and copy cover every property,
 * including display fields such as isFavorite, distance and rating.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A place of the feed, the map and the member's own posts; row of the Place table (key ID, language).
 * writeToParcel and the parcel constructor keep the same field order.
 */
data class Place(
    var ID: Int = 0,
    var language: Int = 0,
    var title: String? = "",
    var subtitle: String? = "",
    var longDescription: String? = "",
    var thumbnail: String? = "",
    var instagram: String? = "",
    var phone: String? = "",
    var website: String? = "",
    var longitude: String? = "",
    var latitude: String? = "",
    var countryID: Int? = 0,
    var categoryID: Int? = 0,
    var city: String? = "",
    var street: String? = "",
    var isApproved: Int? = 0,
    var approvedBy: Int? = 0,
    var lastApprovalDate: String? = "",
    var unApprovalDate: String? = "",
    var disapprovalReason: String? = "",
    var unApprovedby: Int? = 0,
    var viewed: Int? = 0,
    var priority: Int? = 0,
    var active: Int? = 0,
    var createdBy: Int? = 0,
    var creationDate: String? = "",
    var modificationDate: String? = "",
    var modifiedBy: Int? = 0,
    var deleted: Int? = 0,
    var deletedBy: Int? = 0,
    var deletedDate: String? = "",
    var postsType: Int? = 0,
    var countryTitle: String? = "",
    var createdByUserType: String? = "",
    var country: String? = "",
    var isFavorite: Int? = 0,
    var categoryIcon: String? = "",
    var distance: String? = "",
    var rating: Double? = 0.0
) : Parcelable {
    /**
     * This reader is positional: each argument binds to the constructor parameter at the same
     * index, so the read calls must follow declaration order. The two Ints come from readInt and
     * are never null. Strings come from readString. Boxed Int or Double values come from readValue
     * with a safe cast, which gives null if the slot held null or a value of another type.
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
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    /**
     * Any new property needs a write here and a read at the same position in the parcel
     * constructor. A missing or extra call shifts every later read by one slot, so a String could
     * end up read from an Int's slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(language)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(longDescription)
        parcel.writeString(thumbnail)
        parcel.writeString(instagram)
        parcel.writeString(phone)
        parcel.writeString(website)
        // Longitude is written before latitude here and is read in that order too. Swapping only
        // one side would exchange the coordinates without any error, since both are strings.
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeValue(countryID)
        parcel.writeValue(categoryID)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeValue(isApproved)
        parcel.writeValue(approvedBy)
        parcel.writeString(lastApprovalDate)
        parcel.writeString(unApprovalDate)
        parcel.writeString(disapprovalReason)
        parcel.writeValue(unApprovedby)
        parcel.writeValue(viewed)
        parcel.writeValue(priority)
        parcel.writeValue(active)
        parcel.writeValue(createdBy)
        parcel.writeString(creationDate)
        parcel.writeString(modificationDate)
        parcel.writeValue(modifiedBy)
        parcel.writeValue(deleted)
        parcel.writeValue(deletedBy)
        parcel.writeString(deletedDate)
        parcel.writeValue(postsType)
        parcel.writeString(countryTitle)
        parcel.writeString(createdByUserType)
        parcel.writeString(country)
        parcel.writeValue(isFavorite)
        parcel.writeString(categoryIcon)
        parcel.writeString(distance)
        // rating is a boxed Double, so writeValue keeps null distinct from 0.0.
        parcel.writeValue(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this object through the CREATOR name to rebuild instances. newArray only
     * allocates a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(parcel)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
