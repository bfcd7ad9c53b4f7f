/*
 * Keeps a local list of NFC card models in step with the wearable SDK and renders it to the view.
 * setCallBack must be registered before getCardList, because results arrive only through that
 * callback. The card list reply rebuilds the list and then asks for the active card, and that
 * reply marks the default card by uid. Delete, modify and activate requests go out through the SDK
 * manager.
 */
package com.lw.commonsdk.contracts.kt

import com.daltenix.ctc.uitls.StringUtils
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.NfcCardInfoModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager

interface CardBagContract {
    interface View : RequestContract.View {
        fun renderCardList(mutableList: MutableList<NfcCardInfoModel>) {}
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * The callback owns and changes this list, and the same instance is handed to the view
         * each time.
         */
        private var cardList = mutableListOf<NfcCardInfoModel>()

        fun setCallBack() {
            FissionSdk.getInstance().setCallback(object : Callback {
                override fun renderActivateNfcCardInfo(nfcCardInfo: NfcCardInfo?) {
                    nfcCardInfo?.apply {
                        cardList.forEach {
                            // Exactly the cards whose uid equals the active card's uid become
                            // default, and all others are reset.
                            it.isDefaultCard = StringUtils.equals(uid, it.uid)
                        }
                        mView.renderCardList(cardList)
                    }
                    mView.renderCardList(cardList)
                }

                override fun renderCardBagList(nfcCardInfoList: List<NfcCardInfo>) {
                    cardList.clear()
                    if (nfcCardInfoList.isNotEmpty()) {
                        nfcCardInfoList.forEach {
                            cardList.add(NfcCardInfoModel.tranNfcCardInfoModel(it))
                        }
                        FissionSdk.getInstance().getActivateNfcCardInfo()
                    } else {
                        mView.renderCardList(cardList)
                    }
                }

                override fun renderDeleteSpecifiedCard(state: Boolean) {

                }

                override fun renderModifySpecifiedCard(state: Boolean) {
                }

                override fun renderActivateSpecifiedCard(state: Boolean) {
                }
            })
        }

        fun getCardList() {
            SdkManager.getInstance().getAllNfcCardInfo()
        }

        fun deleteCard(cardInfo: NfcCardInfo) {
            SdkManager.getInstance().deleteSpecifiedCard(cardInfo)
        }

        fun editCard(cardInfo: NfcCardInfo, isDefault: Boolean) {
            SdkManager.getInstance().modifySpecifiedCard(cardInfo)
            if (isDefault) {
                SdkManager.getInstance().activateSpecifiedCard(cardInfo)
            }
        }

    }

}
