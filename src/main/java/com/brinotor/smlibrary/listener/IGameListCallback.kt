package com.brinotor.smlibrary.listener

import com.brinotor.smlibrary.entity.SMGameInfo

/** All games of the platform, or the error. */
interface IGameListCallback {
    fun onSuccessFul(smGameInfo: MutableList<SMGameInfo>)
    fun onError(s: String?)
}
