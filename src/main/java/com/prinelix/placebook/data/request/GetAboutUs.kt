/*
 * Holds an about-information list and a server message list, and writes both into an Android
 * Parcel so the object can be passed between components. writeToParcel and the parcel constructor
 * must use the same layout, with the aboutInfo section first and the message section second.
 * CREATOR rebuilds an object by calling that constructor.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetAboutUs(
        var aboutInfo: List<AboutInfo>? = null,
        var message: List<WebserviceMsg>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // The element count comes from the size int read just before, and one AboutInfo is
                // read per index, so an empty list comes back empty, not null.
                AboutInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                WebserviceMsg.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = aboutInfo
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two items and a null message list are written as 1, 2, item, item, 0.
            parcel.writeInt(list.size)
            for (info in list) {
                info.writeToParcel(parcel, flags)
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

    companion object CREATOR : Parcelable.Creator<GetAboutUs> {
        override fun createFromParcel(parcel: Parcel): GetAboutUs {
            return GetAboutUs(parcel)
        }

        override fun newArray(size: Int): Array<GetAboutUs?> {
            return arrayOfNulls(size)
        }
    }
}
