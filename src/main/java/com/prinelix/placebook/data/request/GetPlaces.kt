/*
 * Moves a bundle of seven optional lists, from places to server messages, through an Android
 * Parcel and back. writeToParcel appends one block per list, and the CREATOR's createFromParcel
 * walks the same blocks with a single read cursor, then hands the seven results to the constructor
 * by position. Nothing marks where a block ends, so each model type's own writer and CREATOR must
 * consume exactly what they produce, or every later list is misread.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.MyFavoritePlaces
import com.prinelix.placebook.data.model.NbViews
import com.prinelix.placebook.data.model.Order
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * Seven lists are written in declaration order: places, categories, media, MyFavoritePlaces,
 * NbViews, Orders, message. A new field must go at the same position in both writeToParcel and
 * createFromParcel.
 */
data class GetPlaces (
    var places: List<Place>? = null,
    var categories: List<Category>? = null,
    var media: List<PlacesMedia>? = null,
    var MyFavoritePlaces: List<MyFavoritePlaces>? = null,
    var NbViews: List<NbViews>? = null,
    var Orders: List<Order>? = null,
    var message: List<WebserviceMsg>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With only places = [a, b] set, the parcel holds 1, 2, a, b, then six 0 flags for the
        // null lists.
        if (places == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many Place bodies to pull;
            // an empty list writes 1 then 0.
            out.writeInt(places!!.size)
            for (i in places!!) {
                // Each Place writes its fields straight into the same parcel with no type tag or
                // length, so the reader knows the type only from its position.
                i.writeToParcel(out, flags)
            }

        }
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories!!.size)
            for (i in categories!!) {
                i.writeToParcel(out, flags)
            }

        }
        if (media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(media!!.size)
            for (i in media!!) {
                i.writeToParcel(out, flags)
            }

        }
        // Here MyFavoritePlaces and NbViews resolve to the properties, not to the model types of
        // the same name.
        if (MyFavoritePlaces == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(MyFavoritePlaces!!.size)
            for (i in MyFavoritePlaces!!) {
                i.writeToParcel(out, flags)
            }

        }
        if (NbViews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(NbViews!!.size)
            for (i in NbViews!!) {
                i.writeToParcel(out, flags)
            }

        }
        if (Orders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Orders!!.size)
            for (i in Orders!!) {
                i.writeToParcel(out, flags)
            }

        }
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

    /**
     * Returning 0 reports that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPlaces> {
        override fun createFromParcel(parcel: Parcel): GetPlaces {
            // Only 0 means absent; any other flag value is read as present and must be followed by
            // a count.
            val places = if (parcel.readInt() == 0) {
                null
            } else {
                // A count of 0 yields an empty, non-null list, so null and empty survive the round
                // trip as different values.
                val len = parcel.readInt()
                val list = ArrayList<Place>(len)
                for (i in 0 until len) {
                    list.add(Place.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val categories = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<Category>(len)
                for (i in 0 until len) {
                    list.add(Category.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val media = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<PlacesMedia>(len)
                for (i in 0 until len) {
                    list.add(PlacesMedia.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Inside the companion no property shadows the type names, so MyFavoritePlaces.CREATOR
            // and NbViews.CREATOR below are the model types' creators.
            val favoritePlaces = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<MyFavoritePlaces>(len)
                for (i in 0 until len) {
                    list.add(MyFavoritePlaces.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val views = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<NbViews>(len)
                for (i in 0 until len) {
                    list.add(NbViews.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val orders = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list = ArrayList<Order>(len)
                for (i in 0 until len) {
                    list.add(Order.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // message is the final block, so anything written after this object starts right after
            // the last message body.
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
            // Example: places null and categories [c] arrive as 0, then 1, 1 and c's body, giving
            // GetPlaces(null, [c], ...); each slot has a different element type, so swapped
            // arguments would not compile.
            return GetPlaces(places, categories, media, favoritePlaces, views, orders, message)
        }

        /**
         * Returns an array of size empty slots for typed-array reads of GetPlaces.
         */
        override fun newArray(size: Int): Array<GetPlaces?> {
            return arrayOfNulls(size)
        }
    }
}
