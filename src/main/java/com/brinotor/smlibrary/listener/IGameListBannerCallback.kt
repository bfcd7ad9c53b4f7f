package com.brinotor.smlibrary.listener

import com.brinotor.smlibrary.entity.SMGameListBannerParent

/** The banners of the game home, or the error. */
interface IGameListBannerCallback {
    fun onSuccessFul(bannerParent: MutableList<SMGameListBannerParent>)
    fun onError(s: String?)
}
