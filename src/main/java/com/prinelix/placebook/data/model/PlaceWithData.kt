/*
 * Bundles an optional Place with its optional list of PlacesMedia and extends HomepageParent. It
 * parcels itself by handing each part's fields to that part's own writeToParcel. Each part is
 * preceded by a flag, and the list also by its element count. CREATOR reverses this through
 * Place.CREATOR and PlacesMedia.CREATOR, so the layout depends on each of those consuming exactly
 * what its writer produced.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlaceWithData(
                 var place : Place? = null,
                 var placesMedia : List<PlacesMedia>? = null
) : HomepageParent(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            // each nullable part is preceded by a presence flag
            if (place == null){
                writeInt(0)
            }else{
                writeInt(1)
                place?.writeToParcel(out,flags)
            }
            if (placesMedia == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The count is written before the elements so the reader knows how many
                // PlacesMedia records to read. The null check above means the ?: 0 fallback does
                // not change the count.
                writeInt(placesMedia?.size ?: 0)
                placesMedia?.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceWithData> {
        override fun createFromParcel(parcel: Parcel): PlaceWithData {
            return PlaceWithData(
                    place = if (parcel.readInt() == 0) null else  Place.CREATOR.createFromParcel(parcel),
                    placesMedia = if (parcel.readInt() == 0) null else {
                        // For a list of three items the stream holds 1, 3, then three PlacesMedia
                        // records, and the loop reads exactly three. An empty list writes 1 and 0,
                        // so it comes back as an empty ArrayList, not as null.
                        val size =parcel.readInt()
                        ArrayList<PlacesMedia>(size).apply {
                            var i = 0
                            while (i < size){
                                add(PlacesMedia.CREATOR.createFromParcel(parcel))
                                i += 1
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<PlaceWithData?> {
            return arrayOfNulls(size)
        }
    }
}
