package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * The parcel holds places, then message. The reader below must consume them in this same order, or
 * every later value is misread.
 */
data class GetMyPlaces (
    var places: List<Place>? = null,
    var message: List<WebserviceMsg>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (places == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(places!!.size)
            for (i in places!!) {
                i.writeToParcel(out, flags)
            }

        }
        // message starts right after the last Place body, so Place must read back exactly what its
        // writeToParcel wrote.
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

    companion object CREATOR : Parcelable.Creator<GetMyPlaces> {
        override fun createFromParcel(parcel: Parcel): GetMyPlaces {
            val places = if (parcel.readInt() == 0) {
                null
            } else {
                // A negative length from a malformed parcel makes the ArrayList constructor throw
                // IllegalArgumentException.
                val len = parcel.readInt()
                val list = ArrayList<Place>(len)
                for (i in 0 until len) {
                    list.add(Place.CREATOR.createFromParcel(parcel))
                }
                list
            }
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
            return GetMyPlaces(places, message)
        }

        override fun newArray(size: Int): Array<GetMyPlaces?> {
            return arrayOfNulls(size)
        }
    }
}
