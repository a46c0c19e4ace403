/*
 * Wraps a single message string so it can pass through an Android Parcel, writing and reading just
 * that one string.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebserviceMsg(
        var webserviceMsg: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(webserviceMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebserviceMsg> {
        override fun createFromParcel(parcel: Parcel): WebserviceMsg {
            // The !! relies on writeToParcel having written a non-null string; a null read throws
            // here.
            return WebserviceMsg(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebserviceMsg?> {
            return arrayOfNulls(size)
        }
    }
}
