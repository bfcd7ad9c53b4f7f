/*
 * Lets a nullable list of AiDialEntity travel in a Parcel. The list is written with writeTypedList
 * and rebuilt through AiDialEntity's CREATOR, so both classes must agree on the element layout.
 */
package com.lw.commonsdk.entities.kt

import android.os.Parcel
import android.os.Parcelable

data class AiDialEntities(val aiDialEntity: ArrayList<AiDialEntity>?) : Parcelable{
    /**
     * A null list is written as a -1 length, and createTypedArrayList turns that back into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AiDialEntity)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(aiDialEntity)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiDialEntities> {
        override fun createFromParcel(parcel: Parcel): AiDialEntities {
            return AiDialEntities(parcel)
        }

        override fun newArray(size: Int): Array<AiDialEntities?> {
            return arrayOfNulls(size)
        }
    }
}
