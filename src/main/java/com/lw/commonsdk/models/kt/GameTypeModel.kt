/*
 * Groups a category's tag id and name with its list of games and passes the group between Android
 * components as a Parcelable. It can be built from the SDK's SMGameListParent, converting each
 * game along the way. writeToParcel writes the game count, each game, the tag id and the tag name,
 * and the Creator reads them back in exactly that order.
 */
package com.lw.commonsdk.models.kt

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.entity.SMGameListParent
import kotlinx.parcelize.parcelableCreator

class GameTypeModel(
    val gameList: MutableList<GameInfoModel>,
    val tagId: Int,
    val tagName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTypeModel> = Creator()
    }

    class Creator : Parcelable.Creator<GameTypeModel> {
        override fun createFromParcel(parcel: Parcel): GameTypeModel {
            // The count written first tells the loop how many games to read, because games are
            // written back-to-back with no separator.
            val size = parcel.readInt()
            val list = ArrayList<GameInfoModel>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<GameInfoModel>().createFromParcel(parcel))
            }
            return GameTypeModel(
                list,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(from: SMGameListParent) : this(
        from.gameList.map { it.toGameInfoModel() }.toMutableList(),
        from.tagId,
        from.tagName
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameList.size)
        // Each game writes itself directly into the same parcel, so its layout must match what
        // GameInfoModel.CREATOR reads.
        gameList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(tagId)
        dest.writeString(tagName)
    }
}
