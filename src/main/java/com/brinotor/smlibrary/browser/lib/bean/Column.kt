/*
 * Holds one named column of games and flattens it into an Android Parcel and rebuilds it from one.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. The game
 * list is stored as a count followed by each game written with writeParcelable.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.entity.SMGameInfo

data class Column(
    var createdTime: Long = 0L,
    var games: List<SMGameInfo> = emptyList(),
    var id: Int = 0,
    var lastUpdatedTime: Long = 0L,
    var name: String = "",
    var nameEn: String = "",
    var sequence: Int = 0,
    var thirdPartName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(createdTime)
            // The count goes first so the reader knows how many entries to read back; an empty
            // list writes 0 and reads back as an empty list.
            writeInt(games.size)
            games.forEach {
                writeParcelable(it, flags)
            }
            writeInt(id)
            writeLong(lastUpdatedTime)
            writeString(name)
            writeString(nameEn)
            writeInt(sequence)
            writeString(thirdPartName)
        }
    }

    companion object CREATOR : Parcelable.Creator<Column> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Column {
            val createdTime = parcel.readLong()
            // 创建 ArrayList
            val listSize = parcel.readInt()
            val games = List(listSize) {
                // This class's loader is used to resolve the SMGameInfo class recorded with each
                // parcelled entry.
                parcel.readParcelable<SMGameInfo>(Column::class.java.classLoader)  // 从 Parcel 中读取每个元素
            } as List<SMGameInfo>
            val id = parcel.readInt()
            val lastUpdatedTime = parcel.readLong()
            // writeToParcel always writes these String properties from non-null values, so these
            // assertions hold for parcels it produced.
            val name = parcel.readString()!!
            val nameEn = parcel.readString()!!
            val sequence = parcel.readInt()
            val thirdPartName = parcel.readString()!!

            return Column(
                createdTime,
                games,
                id,
                lastUpdatedTime,
                name,
                nameEn,
                sequence,
                thirdPartName
            )
        }

        override fun newArray(size: Int): Array<Column?> {
            return arrayOfNulls(size)
        }
    }
}
