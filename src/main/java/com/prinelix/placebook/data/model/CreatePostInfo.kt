/*
 * Carries a post's title, description, language and audit fields, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes eight fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class CreatePostInfo(
     var ID: Int = 0,
     var Language: Int = 0,
     var Section1Title: String?="",
     var Section1Description:String? ="",
     var CreatedBy:Int? = 0,
     var CreationDate:String? ="",
     var ModificationDate: String? ="",
     var ModifiedBy: Int?=0) : Parcelable {

    // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Field order here must match the Parcel constructor exactly, because swapping two writes
     * would shift every later read. A null CreatedBy writes only 0, while 7 writes 1 and then 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(Language)
        parcel.writeString(Section1Title)
        parcel.writeString(Section1Description)
        // Copied to a local because a mutable property cannot be smart-cast to Int after the null
        // check.
        val createdBy = CreatedBy
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        }
        parcel.writeString(CreationDate)
        parcel.writeString(ModificationDate)
        val modifiedBy = ModifiedBy
        if (modifiedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifiedBy)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePostInfo> {
        override fun createFromParcel(parcel: Parcel): CreatePostInfo {
            return CreatePostInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreatePostInfo?> {
            return arrayOfNulls(size)
        }
    }

}
