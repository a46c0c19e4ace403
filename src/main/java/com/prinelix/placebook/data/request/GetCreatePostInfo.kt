/*
 * Holds a post-creation info list and a server message list, and writes both into an Android
 * Parcel. writeToParcel writes a presence flag, a size and the elements for createPostInfo, then
 * for message. The parcel constructor reads them back in that same order. CREATOR uses that
 * constructor to rebuild instances.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetCreatePostInfo(
        var createPostInfo: List<CreatePostInfo>? = null,
        var message: List<WebserviceMsg>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Each CreatePostInfo reader must read exactly the values its writer wrote.
                // Otherwise the message section that follows is read from the wrong position.
                CreatePostInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                WebserviceMsg.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = createPostInfo
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many records to read
            // without a terminator.
            parcel.writeInt(list.size)
            for (info in list) {
                info.writeToParcel(parcel, flags)
            }
        }
        val list1 = message
        if (list1 == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 marks a non-null list, even when it is empty.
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

    companion object CREATOR : Parcelable.Creator<GetCreatePostInfo> {
        override fun createFromParcel(parcel: Parcel): GetCreatePostInfo {
            return GetCreatePostInfo(parcel)
        }

        override fun newArray(size: Int): Array<GetCreatePostInfo?> {
            // Android calls this to create a typed array, with every slot set to null.
            return arrayOfNulls(size)
        }
    }
}
