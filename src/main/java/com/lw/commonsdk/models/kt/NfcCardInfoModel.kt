/*
 * Wraps an NFC card's type, uid, atqa, sak, name and background image with a default-card flag,
 * and passes it through Android Parcels. The companion converts to and from the SDK's NfcCardInfo.
 * That type carries no default flag, so after a round trip the flag is whatever the caller passes
 * back in.
 */
package com.lw.commonsdk.models.kt

import android.os.Parcel
import android.os.Parcelable
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo

data class NfcCardInfoModel(val type: Int,
    val uid: String,
    val atqa: String,
    val sak: String,
    var name: String,
    var bgImage: Int,
    var isDefaultCard: Boolean = false) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(uid)
        dest.writeString(atqa)
        dest.writeString(sak)
        dest.writeString(name)
        dest.writeInt(bgImage)
        dest.writeInt(if (isDefaultCard)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcCardInfoModel> =  Creator()

        fun tranNfcCardInfo(nfcCardInfoModel: NfcCardInfoModel): NfcCardInfo {
            return NfcCardInfo(nfcCardInfoModel.type, nfcCardInfoModel.uid, nfcCardInfoModel.atqa, nfcCardInfoModel.sak, nfcCardInfoModel.name, nfcCardInfoModel.bgImage)
        }

        fun tranNfcCardInfoModel(nfcCardInfo: NfcCardInfo, isDefaultCard: Boolean = false): NfcCardInfoModel {
            return NfcCardInfoModel(nfcCardInfo.type, nfcCardInfo.uid, nfcCardInfo.atqa, nfcCardInfo.sak, nfcCardInfo.name, nfcCardInfo.bgImage, isDefaultCard)
        }
    }

    class Creator: Parcelable.Creator<NfcCardInfoModel> {
        override fun createFromParcel(parcel: Parcel): NfcCardInfoModel {
            // Reads in the same order writeToParcel writes. A null string in the parcel throws at
            // the !! instead of producing an object.
            return NfcCardInfoModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(i: Int): Array<NfcCardInfoModel?> {
            return arrayOfNulls(i)
        }
    }
}
