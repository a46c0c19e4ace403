/*
 * Parcels a list of categories together with service messages so the pair can move between Android
 * components. writeToParcel and CREATOR.createFromParcel mirror each other list by list, and each
 * element's data comes from Category or WebserviceMsg itself.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * Same layout as the other response types: flag (0 null, 1 present), size, then elements, with
 * categories before message.
 */
data class GetPlacesCategories(
    var categories: List<Category>? = null,
    var message: List<WebserviceMsg>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! follows the null check because a var property is not smart-cast; the size
                // written here is how many elements the reader will loop over.
                writeInt(categories!!.size)
            }
            categories?.forEach {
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

    /**
     * Zero means no file descriptors are carried in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPlacesCategories> {
        override fun createFromParcel(parcel: Parcel): GetPlacesCategories {

            var lis1=arrayListOf<Category>()

            var lis2 = arrayListOf<WebserviceMsg>()

            with(parcel) {

                // Only 0 means null; any other flag value is taken as present, and a size is read
                // next.
                val category = if (readInt()==0) {
                    null
                } else {
                    val listSize = readInt()
                    (0 until listSize).mapTo(lis1) {
                        // Each Category is rebuilt by its own CREATOR in the order it was written
                        // and appended to lis1, which mapTo then returns as the category list.
                        Category.CREATOR.createFromParcel(parcel)
                    }
                }

                val message = if (readInt()==0) {
                    null
                } else {
                    val size = readInt()
                    (0 until size).mapTo(lis2) {
                        WebserviceMsg.CREATOR.createFromParcel(parcel)
                    }
                }

                return GetPlacesCategories(category,message )

            }
        }

        override fun newArray(size: Int): Array<GetPlacesCategories?> {
            return arrayOfNulls(size)
        }
    }

}
