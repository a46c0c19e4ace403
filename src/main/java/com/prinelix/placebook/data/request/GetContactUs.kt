/*
 * Holds a contact-information list and a server message list, and writes both into an Android
 * Parcel so the object can be passed between components. The parcel constructor reads values back
 * in exactly the order writeToParcel writes them, with contactInfo before message. CREATOR uses
 * that constructor to rebuild instances.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetContactUs(
        var contactInfo: List<ContactInfo>? = null,
        var message: List<WebserviceMsg>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                ContactInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // This read works only after every contactInfo element has been read. Reordering
                // the two sections on one side alone would misread both lists.
                WebserviceMsg.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = contactInfo
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null list writes only 0, while an empty list writes 1 and then 0, so the reader
            // can tell the two apart.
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
        // Zero tells Android the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetContactUs> {
        override fun createFromParcel(parcel: Parcel): GetContactUs {
            return GetContactUs(parcel)
        }

        override fun newArray(size: Int): Array<GetContactUs?> {
            return arrayOfNulls(size)
        }
    }
}
