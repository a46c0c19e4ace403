/*
 * Describes a category (title, icon, priority, active flag, audit fields, deletion fields and a
 * selection flag) and makes it Parcelable. toString returns only the title, so anything that
 * prints a Category shows its title. The parcel constructor and writeToParcel share one fixed
 * field order. Each nullable Int or Boolean travels as a 0/1 presence flag, followed by its value
 * only when the flag is 1.
 */
package com.prinelix.placebook.data.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var ID: Int = 0, var Language: Int = 0, var title: String? = "",
    var icon: String? = "", var Priority: Int? = 0, var Active: Int? = 0,
    var CreatedBy: Int? = 0, var CreationDate: String? = "",
    var ModificationDate: String? = "", var ModifiedBy: Int? = 0,
    var Deleted: Int? = 0, var DeletedBy: Int? = 0, var DeletedDate: String? = "",
    var isSelected: Boolean? = false
) : Parcelable {
    /**
     * The parcel constructor reads the fields in writeToParcel's order. The last entry reads the
     * presence flag and then an int, where any nonzero value becomes true, restoring isSelected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * A null title yields an empty string rather than "null".
     */
    override fun toString(): String {
        return title ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeInt(Language)
        parcel.writeString(title)
        parcel.writeString(icon)
        // The presence flag is what lets the constructor tell a null Priority from 0. Without it,
        // a stored 0 and a missing value would read back the same.
        if (Priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(Priority!!)
        }
        if (Active == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(Active!!)
        }
        if (CreatedBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(CreatedBy!!)
        }
        parcel.writeString(CreationDate)
        parcel.writeString(ModificationDate)
        if (ModifiedBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ModifiedBy!!)
        }
        // The deletion fields follow the audit fields. The constructor expects this same position,
        // so any new field must be added at the same place on both sides.
        if (Deleted == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(Deleted!!)
        }
        if (DeletedBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(DeletedBy!!)
        }
        parcel.writeString(DeletedDate)
        // isSelected becomes a flag plus an int. True writes 1 then 1, false writes 1 then 0, and
        // null writes just 0.
        if (isSelected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion to recreate Category instances and arrays when reading them from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
