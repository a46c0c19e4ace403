/*
 * Holds a picked location's coordinates and address parts. It parcels them as two doubles followed
 * by four strings, and CREATOR reads them back in the same order.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class PickedLocation(
        var lat : Double= 0.0,
        var lon : Double = 0.0,
        var address : String = "",
        var countryName : String= "",
        var countryCode : String = "",
        var subAdminArea : String = ""
) : Parcelable{

        /**
         * This write order must stay in step with createFromParcel. A new field has to be added at
         * the same position in both places, or every later read picks up the wrong slot.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out){
                        writeDouble(lat)
                        writeDouble(lon)
                        writeString(address)
                        writeString(countryName)
                        writeString(countryCode)
                        writeString(subAdminArea)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PickedLocation> {
                override fun createFromParcel(parcel: Parcel): PickedLocation {
                        // The address fields are non-null, so each readString is asserted with !!.
                        // A parcel that holds null in one of these string slots throws a
                        // NullPointerException here instead of building the object.
                        return PickedLocation(
                                parcel.readDouble(),
                                parcel.readDouble(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                                             )
                }

                override fun newArray(size: Int): Array<PickedLocation?> {
                        return arrayOfNulls(size)
                }
        }
}
