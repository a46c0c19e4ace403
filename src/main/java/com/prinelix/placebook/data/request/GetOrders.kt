package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Order
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * The parcel holds orders, then message, each as a flag, a size and the items. With two orders and
 * no message, the ints run 1, 2, then the two Order bodies, then 0.
 */
data class GetOrders (
    var orders: List<Order>? = null,
    var message: List<WebserviceMsg>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (orders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orders!!.size)
            for (i in orders!!) {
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetOrders> {
        override fun createFromParcel(parcel: Parcel): GetOrders {
            // Reads must follow the write order. A flag of 0 gives null and anything else gives a
            // list, so an empty list stays empty.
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
            return GetOrders(orders, message)
        }

        override fun newArray(size: Int): Array<GetOrders?> {
            return arrayOfNulls(size)
        }
    }
}
