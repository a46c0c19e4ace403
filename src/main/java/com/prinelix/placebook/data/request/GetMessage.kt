/*
 * Carries an optional list of WebserviceMsg through an Android Parcel: writeToParcel emits a flag,
 * a count and each message's own fields, and the CREATOR's createFromParcel reads them back in
 * that order into a new GetMessage.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetMessage (
    var message: List<WebserviceMsg>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(message!!.size)
            for (i in message!!) {
                i.writeToParcel(out, flags)
            }

        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMessage> {
        override fun createFromParcel(parcel: Parcel): GetMessage {
            // A 0 flag restores null, while an empty list writes 1 then 0 and comes back as an
            // empty ArrayList, so null and empty stay distinct.
            val message = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<WebserviceMsg>(len)
                for (i in 0 until len) {
                    list.add(WebserviceMsg.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return GetMessage(message)
        }
        override fun newArray(size: Int): Array<GetMessage?> {
            return arrayOfNulls(size)
        }
    }
}
