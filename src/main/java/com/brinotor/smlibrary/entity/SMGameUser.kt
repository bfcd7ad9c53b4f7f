package com.brinotor.smlibrary.entity

/**
 * The player as the game platform knows them.
 */
data class SMGameUser(
    var uid: String = "",
    var nickname: String = "",
    var headImage: String = ""
)
