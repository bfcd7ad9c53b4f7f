package com.brinotor.smlibrary.listener

import com.brinotor.smlibrary.entity.SMGameUser

/** The current player, or why there is none. */
interface IUserInfoCallback {
    fun onSuccessFul(userInfo: SMGameUser?)
    fun onError(message: String?)
}
