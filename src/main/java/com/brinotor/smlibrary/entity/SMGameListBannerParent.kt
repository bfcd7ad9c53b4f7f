package com.brinotor.smlibrary.entity

/**
 * A banner of the game home: its picture, where it leads (a game or a page) and whether it shows
 * the new-user guide (1).
 */
data class SMGameListBannerParent(
    var bannerType: Int = 0,
    var redirectUrl: String = "",
    var showNewUserGuide: Int = 0,
    var bannerImage: String = "",
    var game: SMGameInfo? = null
)
