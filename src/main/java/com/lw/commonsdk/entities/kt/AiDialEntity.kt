/*
 * Parcelable record of a dial entry: an id, a list of file paths, an image URL, a selected
 * position and text. The Parcel constructor reads the fields back in exactly the order that
 * writeToParcel writes them.
 */
package com.lw.commonsdk.entities.kt

import android.os.Parcel
import android.os.Parcelable

data class AiDialEntity(val id : Int, val filePath : List<String?>?,val imgUrl:String?,val selectPosition : Int,val content : String?) : Parcelable{
    /**
     * Reads must follow writeToParcel's order field by field. If the two Int reads are swapped, id
     * and selectPosition silently trade values with no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null filePath is written as a -1 length and reads back as null, and null elements
        // inside the list are kept.
        parcel.writeStringList(filePath)
        parcel.writeString(imgUrl)
        parcel.writeInt(selectPosition)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiDialEntity> {
        override fun createFromParcel(parcel: Parcel): AiDialEntity {
            return AiDialEntity(parcel)
        }

        override fun newArray(size: Int): Array<AiDialEntity?> {
            return arrayOfNulls(size)
        }

    }

}
