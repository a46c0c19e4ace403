/*
 * Holds a list of plans and service messages as a Parcelable for passing between Android
 * components. Writing stores each list as a flag, a count and its elements; reading rebuilds the
 * lists with Plan.CREATOR and WebserviceMsg.CREATOR and passes them to the constructor.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * Plans are parcelled before message. createFromParcel must keep that order, since the Parcel
 * holds no field names.
 */
data class GetPlans(
    var plans: List<Plan>? = null,
    var message: List<WebserviceMsg>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null list writes only the 0 flag, with no size and no elements.
            if (plans == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(plans!!.size)
            }
            plans?.forEach {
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

    companion object CREATOR : Parcelable.Creator<GetPlans> {
        override fun createFromParcel(parcel: Parcel): GetPlans {

            var lis1=arrayListOf<Plan>()
            var lis2 = arrayListOf<WebserviceMsg>()

            with(parcel) {

                // An empty plans list was written as 1 and 0, so it reads back as an empty
                // ArrayList rather than null.
                val plan = if (readInt()==0) {
                    null
                } else {
                    val listSize = readInt()
                    (0 until listSize).mapTo(lis1) {
                        Plan.CREATOR.createFromParcel(parcel)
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

                return GetPlans(plan,message )

            }
        }

        /**
         * newArray returns an array of the requested size with every slot null, as
         * Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int): Array<GetPlans?> {
            return arrayOfNulls(size)
        }
    }

}
