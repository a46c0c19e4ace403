/*
 * Holds one media entry: two ints, a non-null picture string, optional Active and Priority ints
 * and three nullable strings. It parcels these in a fixed order, and CREATOR reads them back in
 * that same order. PlaceWithData writes and reads lists of these entries one after another, so
 * each entry must consume exactly what it wrote.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlacesMedia(
        var ID : Int = 0,
        var recordID : Int = 0,
        var picture : String = "",
        var Active : Int? = 0,
        var Priority : Int? = 0,
        var myImageUri : String? = "",
        var FileSize : String? = "",
        var Thumbnail : String? = ""
):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(ID)
            writeInt(recordID)
            writeString(picture)
            // nullable ints are written as a presence flag followed by the value
            if (Active == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(Active!!)
            }
            if (Priority == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(Priority!!)
            }
            // These three strings are nullable, and writeString and readString carry null
            // directly, so no flag is needed.
            writeString(myImageUri)
            writeString(FileSize)
            writeString(Thumbnail)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlacesMedia> {
        override fun createFromParcel(parcel: Parcel): PlacesMedia {
            // For example, with Active = 1 and Priority = null the writer emits 1, 1, 0. The
            // reader sees flag 1 and takes value 1 for Active, then flag 0 makes Priority null,
            // and the next read is the myImageUri string. Because picture is non-null, its
            // readString is asserted with !!.
            return PlacesMedia(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0)  null else parcel.readInt(),
                if (parcel.readInt() == 0)  null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlacesMedia?> {
            return arrayOfNulls(size)
        }
    }
}
