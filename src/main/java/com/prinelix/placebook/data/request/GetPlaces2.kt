/*
 * Carries places, their media and service messages between Android components as a Parcelable.
 * writeToParcel stores the three lists in a fixed order, each as a presence flag, then a count,
 * then the elements written by their own classes. CREATOR.createFromParcel reads them back in that
 * same order and rebuilds the object. The two methods must change together, since a Parcel is read
 * by position alone.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetPlaces2(
    var places: List< Place>? = null,
    var media: List<PlacesMedia>?=null,
    var message: List<WebserviceMsg>? = null
) : Parcelable {

    /**
     * Example: two places, no media and one message give the ints 1, 2, then two Place payloads,
     * then 0, then 1, 1 and one WebserviceMsg payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (places == null) {
                writeInt(0)
            } else {
                // places!! is needed because Kotlin does not smart-cast a mutable var property
                // after a null check.
                writeInt(1)
                writeInt(places!!.size)
            }
            // On null this forEach does nothing, so a 0 flag is followed directly by the next
            // list's flag.
            places?.forEach {
                it.writeToParcel(parcel, flags)
            }


            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(media!!.size)
            }

            media?.forEach {
                it.writeToParcel(parcel, flags)
            }


            if (message == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(message!!.size)
            }
            message?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<GetPlaces2> {
        override fun createFromParcel(parcel: Parcel): GetPlaces2 {

            var lis1=arrayListOf<Place>()
            var lis2=arrayListOf<PlacesMedia>()
            var lis3 = arrayListOf<WebserviceMsg>()

            with(parcel) {

                // mapTo fills lis1 and returns it, so place is that same ArrayList; when the flag
                // is 0, lis1 is just left unused.
                val place = if (readInt()==0) {
                    null
                } else {
                    val listSize = readInt()
                    (0 until listSize).mapTo(lis1) {
                        Place.CREATOR.createFromParcel(parcel)
                    }
                }


                val media = if (readInt()==0) {
                    null
                } else {
                    val listSize2 = readInt()
                    (0 until listSize2).mapTo(lis2) {
                        PlacesMedia.CREATOR.createFromParcel(parcel)
                    }
                }


                val message = if (readInt()==0) {
                    null
                } else {
                    val size = readInt()
                    (0 until size).mapTo(lis3) {
                        WebserviceMsg.CREATOR.createFromParcel(parcel)
                    }
                }

                return GetPlaces2(place,media,message )
            }
        }

        override fun newArray(size: Int): Array<GetPlaces2?> {
            return arrayOfNulls(size)
        }
    }


}
