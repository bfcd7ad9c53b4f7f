package com.brinotor.smlibrary.listener

import com.brinotor.smlibrary.entity.SMGameListParent

/** The games by category, or the error. */
interface IGameListForTypeCallback {
    fun onSuccessFul(gameList: MutableList<SMGameListParent>)
    fun onError(s: String?)
}
