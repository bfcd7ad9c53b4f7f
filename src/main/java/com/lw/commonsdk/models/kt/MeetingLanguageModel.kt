/*
 * Carries a language entry with a status, a code and a header flag across Android Parcels. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package com.lw.commonsdk.models.kt

import android.os.Parcel
import android.os.Parcelable

data class MeetingLanguageModel(var language: String, var status:  Int, var code: String, var isHeader: Boolean): Parcelable {
    /**
     * A null string read back becomes an empty string, and the header flag travels as an int where
     * any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeInt(status)
        parcel.writeString(code)
        parcel.writeInt(if (isHeader) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingLanguageModel> {
        override fun createFromParcel(parcel: Parcel): MeetingLanguageModel {
            return MeetingLanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<MeetingLanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
