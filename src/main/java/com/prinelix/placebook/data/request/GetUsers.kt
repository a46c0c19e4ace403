/*
 * Moves a list of users and service messages between Android components as a Parcelable.
 * writeToParcel frames each list with a null flag and a count before its elements, and
 * CREATOR.createFromParcel reads the same sequence back into new lists for the constructor.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.model.WebserviceMsg

data class GetUsers(
    var users: List< User>? = null,
    var message: List<WebserviceMsg>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {

            if (users == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is written before any User, so the reader knows how many User.CREATOR
                // calls to make before reaching the message flag.
                writeInt(users!!.size)
            }
            // Each User writes its own data. User.CREATOR must read back exactly the same amount,
            // or message is read from the wrong position.
            users?.forEach {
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
     * Returns 0: nothing in this object is marked as holding a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetUsers> {
        override fun createFromParcel(parcel: Parcel): GetUsers {

            var lis1=arrayListOf<User>()
            var lis2 = arrayListOf<WebserviceMsg>()

            with(parcel) {

                // A 0 flag yields null and nothing more is read for users; the next int is then
                // the message flag.
                val user = if (readInt()==0) {
                    null
                } else {
                    val listSize = readInt()
                    (0 until listSize).mapTo(lis1) {
                        User.CREATOR.createFromParcel(parcel)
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

                return GetUsers(user,message )

            }
        }

        override fun newArray(size: Int): Array<GetUsers?> {
            return arrayOfNulls(size)
        }
    }

}
