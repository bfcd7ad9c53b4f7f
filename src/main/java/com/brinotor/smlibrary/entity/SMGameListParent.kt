package com.brinotor.smlibrary.entity

/**
 * A category of games: its id, shown name and games.
 */
class SMGameListParent {
    var gameList: List<SMGameInfo> = emptyList()
    var tagId: Int = 0
    var tagName: String = ""
}
