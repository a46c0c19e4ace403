/*
 * Holds a places-media list and a server message list, and writes both into an Android Parcel.
 * Both lists follow the same pattern, and writeToParcel and the parcel constructor share one fixed
 * order, media first and message second. CREATOR rebuilds objects from a parcel through that
 * constructor.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetMedia(
        var media: List<PlacesMedia>? = null,
        var message: List<WebserviceMsg>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Reads as many PlacesMedia records as the size int just read specifies.
                PlacesMedia.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                WebserviceMsg.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = media
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: an empty media list and a null message list are written as 1, 0, 0, and
            // read back as an empty list and null.
            parcel.writeInt(list.size)
            for (media in list) {
                media.writeToParcel(parcel, flags)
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

    companion object CREATOR : Parcelable.Creator<GetMedia> {
        override fun createFromParcel(parcel: Parcel): GetMedia {
            // Delegates to the parcel constructor, which relies on the parcel being positioned at
            // the start of this object's data.
            return GetMedia(parcel)
        }

        override fun newArray(size: Int): Array<GetMedia?> {
            return arrayOfNulls(size)
        }
    }
}
