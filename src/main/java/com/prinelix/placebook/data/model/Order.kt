/*
 * Holds an order record and lets it travel through Android Parcels. writeToParcel puts the fields
 * into the parcel in a fixed order, and CREATOR reads them back in that same order to rebuild the
 * object. The two nullable ints, PlanID and PlaceID, get a presence flag before their value. The
 * strings are written directly.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class Order(
        var ID : Int = 0,
        var HID :Int = 0,
        var PlanID : Int? = 0,
        var PlaceID : Int? = 0,
        var CreationDate : String? = "",
        var ExpiryDate : String? = ""
) : Parcelable{

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out){
                writeInt(ID)
                writeInt(HID)
                // nullable ints are written as a presence flag followed by the value
                if (PlanID == null){
                        writeInt(0)
                }else{
                        writeInt(1)
                        writeInt(PlanID!!)
                }

                if (PlaceID == null){
                        writeInt(0)
                }else{
                        writeInt(1)
                        writeInt(PlaceID!!)
                }
                // writeString accepts null and readString returns it as null, so the nullable
                // string fields need no presence flag.
                writeString(CreationDate)
                writeString(ExpiryDate)
            }
        }

        companion object CREATOR : Parcelable.Creator<Order> {
                override fun createFromParcel(parcel: Parcel): Order {
                        // Kotlin evaluates these arguments left to right, so the reads follow the
                        // write order: two ints, then a flag and an optional value for PlanID, the
                        // same for PlaceID, then two strings. For example, if PlanID is null, only
                        // a 0 is written for it, so the next readInt gets PlaceID's flag.
                        return Order(
                                parcel.readInt(),
                                parcel.readInt(),
                                if (parcel.readInt() == 0)  null else parcel.readInt(),
                                if (parcel.readInt() == 0)  null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString()
                                )
                }

                override fun newArray(size: Int): Array<Order?> {
                        return arrayOfNulls(size)
                }
        }
}
