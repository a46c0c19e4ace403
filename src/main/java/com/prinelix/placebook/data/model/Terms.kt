/*
 * Holds a terms record with nullable audit fields and lets it travel through an Android Parcel.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order to rebuild the object.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class Terms(
        var ID: Int = 0,
        var Language: Int = 0,
        var Title: String? = "",
        var Description: String? = "",
        var CreatedBy: Int? = 0,
        var CreationDate: String? = "",
        var ModificationDate: String? = "",
        var ModifiedBy: Int? = 0,
        var Deleted: Int? = 0,
        var DeletedBy: Int? = 0,
        var DeletedDate: String? = ""

) : Parcelable {

    /**
     * The field order here is the parcel format: every write must line up with the matching read
     * in createFromParcel, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(Language)
        parcel.writeString(Title)
        parcel.writeString(Description)
        // Nullable ints are written as a presence flag followed by the value
        val createdBy = CreatedBy
        // For CreatedBy = 5 this writes 1 then 5; for null it writes only 0, so a null takes one
        // int slot instead of two.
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
        val deleted = Deleted
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleted)
        }
        val deletedBy = DeletedBy
        if (deletedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deletedBy)
        }
        parcel.writeString(DeletedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            // Each nullable int reads its presence flag first and reads a value only when the flag
            // is nonzero, mirroring the writes above.
            return Terms(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        /**
         * Used when a typed array of Terms is created from a parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
