package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class PickedLocation(
        var Lat : Double= 0.0,
        var Lon : Double = 0.0,
        var Address : String = "",
        var CountryName : String= "",
        var CountryCode : String = "",
        var SubAdminArea : String = ""
) : Parcelable{

        /**
         * No field is nullable, so no presence flags; createFromParcel reads Lat, Lon, then the
         * four strings in this exact order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out){
                        writeDouble(Lat)
                        writeDouble(Lon)
                        writeString(Address)
                        writeString(CountryName)
                        writeString(CountryCode)
                        writeString(SubAdminArea)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PickedLocation> {
                /**
                 * The string properties are non-null, so writeToParcel never writes null and these
                 * !! calls hold for parcels it produced; any other layout throws here.
                 */
                override fun createFromParcel(parcel: Parcel): PickedLocation {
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
