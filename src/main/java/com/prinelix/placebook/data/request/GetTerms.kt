/*
 * Packs terms and service messages into a Parcel and unpacks them, so the pair can move between
 * Android components. Each Terms and WebserviceMsg element writes and reads its own fields; this
 * class only frames the two lists with a flag and a count.
 */
package com.prinelix.placebook.data.request

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.data.model.WebserviceMsg

/**
 * Layout: flag (0 null, 1 present), size and elements for terms, then the same for message. An
 * empty terms list writes 1, 0 and reads back as an empty list.
 */
data class GetTerms(
    var terms: List<Terms>? = null,
    var message: List<WebserviceMsg>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (terms == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // terms!! relies on the check above; Kotlin cannot smart-cast a var property, so
                // the assertion stands in for the cast.
                writeInt(terms!!.size)
            }
            terms?.forEach {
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

    companion object CREATOR : Parcelable.Creator<GetTerms> {
        override fun createFromParcel(parcel: Parcel): GetTerms {


            // The target lists are made before the flags are read; mapTo fills them and returns
            // them as the result lists.
            var lis1=arrayListOf<Terms>()
            var lis2 = arrayListOf<WebserviceMsg>()

            with(parcel) {

                val terms = if (readInt()==0) {
                    null
                } else {
                    // listSize drives the loop, so it must equal the number of Terms written, or
                    // every later read is misaligned.
                    val listSize = readInt()
                    (0 until listSize).mapTo(lis1) {
                        Terms.CREATOR.createFromParcel(parcel)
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

                return GetTerms(terms,message )

            }
        }

        override fun newArray(size: Int): Array<GetTerms?> {
            return arrayOfNulls(size)
        }
    }

}
