/*
 * Wraps a list of columns and parcels it as a count followed by each Column's fields written in
 * place.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable

data class GameH5NewData(
    val columns: List<Column> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(columns.size)
            // Columns are written inline with no class header, so the reader must call
            // Column.createFromParcel directly, as createFromParcel below does.
            columns.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<GameH5NewData> {
        override fun createFromParcel(parcel: Parcel): GameH5NewData {
            val columnsSize = parcel.readInt()
            // The list is preallocated to the stored count; a count of 0 yields an empty list.
            val columns = ArrayList<Column>(columnsSize).apply {
                repeat(columnsSize) {
                    add(Column.createFromParcel(parcel))
                }
            }
            return GameH5NewData(columns)
        }

        override fun newArray(size: Int): Array<GameH5NewData?> {
            return arrayOfNulls(size)
        }
    }
}
