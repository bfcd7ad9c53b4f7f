/*
 * Converts game records between the app's GameInfoModel and the SDK's SMGameInfo, builds a model
 * from an SDK banner entry, and merges GameEntity data into a loaded list of models. The
 * conversion from the SDK replaces null strings with empty strings. The banner conversion falls
 * back to zero or empty values when the banner carries no game. The in-place merge copies isFree
 * and status from the matching entity, drops games with no entity, and then keeps only games whose
 * status is 2.
 */
package com.lw.commonsdk.models.kt

import com.lw.commonsdk.entities.kt.GameEntity
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent

/**
 * Copies fields one-to-one onto a new SMGameInfo; model fields not listed here, such as isFree,
 * status, bannerType, redirectUrl and showGuide, are not carried over.
 */
fun GameInfoModel.toSMGameInfo(): SMGameInfo {
    val vo = SMGameInfo()
    vo.details = details
    vo.gid = gid
    vo.label = label
    vo.title = title
    vo.gname = gname
    vo.background = background
    vo.gameVersion = gameVersion
    vo.vertical = vertical
    vo.resourceUrl = resourceUrl
    vo.gameType = gameType
    vo.keyboard = keyboard
    vo.urls = urls
    vo.tagId = tagId
    vo.angleMark = angleMark
    vo.playNum = playNum
    vo.hardLevel = hardLevel
    return vo
}

fun SMGameInfo.toGameInfoModel(): GameInfoModel {
    return GameInfoModel(
        details = details ?: "",
        gid = gid,
        label = label ?: "",
        title = title ?: "",
        gname = gname ?: "",
        background = background ?: "",
        gameVersion = gameVersion,
        vertical = vertical,
        resourceUrl = resourceUrl ?: "",
        gameType = gameType,
        keyboard = keyboard,
        urls = urls ?: "",
        tagId = tagId,
        angleMark = angleMark ?: "",
        playNum = playNum,
        hardLevel = hardLevel
    )
}

fun SMGameListBannerParent.toBannerGameInfoModel(): GameInfoModel {
    val bannerType = bannerType
    val redirectUrl = redirectUrl
    // Only exactly 1 gives true; 0, 2 or any other value gives false.
    val newUserGuide = showNewUserGuide == 1
    val bannerImage = bannerImage
    val game = game

    // The background comes from the banner image, not from the game's own background, so a banner
    // and a plain game entry with the same gid can differ.
    return GameInfoModel(
        details = game?.details ?: "",
        gid = game?.gid ?: 0,
        label = game?.label ?: "",
        title = game?.title ?: "",
        gname = game?.gname ?: "",
        background = bannerImage,
        gameVersion = game?.gameVersion ?: 0,
        vertical = game?.vertical ?: 0,
        resourceUrl = game?.resourceUrl ?: "",
        gameType = game?.gameType ?: 0,
        keyboard = game?.keyboard ?: 0,
        urls = game?.urls ?: "",
        tagId = game?.tagId ?: 0,
        angleMark = game?.angleMark ?: "",
        playNum = game?.playNum ?: 0L,
        hardLevel = game?.hardLevel ?: 0,
        bannerType = bannerType,
        redirectUrl = redirectUrl,
        showGuide = newUserGuide
    )
}

fun MutableList<GameInfoModel>.applyGameEntityDataInPlace(entities: List<GameEntity>) {
    // 预先构建 Map 以提高查询效率 (O(1))
    val gameMap = entities.associateBy { it.gameId }

    // A list iterator lets the loop replace or remove the current element without breaking the
    // iteration, so the receiver must support set and remove.
    val iterator = this.listIterator()
    while (iterator.hasNext()) {
        val localGame = iterator.next()
        // Entities are matched by gameId against gid; if two entities share a gameId, associateBy
        // keeps the last one.
        val partialInfo = gameMap[localGame.gid]

        // Example: with games gid 1, 2, 3 and entities for 1 (status 2) and 3 (status 1), game 2
        // is removed here, game 3 is updated and then dropped by the final filter, leaving only
        // game 1.
        if (partialInfo != null) {
            // 更新数据并写回当前位置
            iterator.set(localGame.copy(
                isFree = partialInfo.isFree,
                status = partialInfo.status
            ))
        } else {
            // 如果在 entities 中找不到，则移除
            iterator.remove()
        }
    }
    // 只保留状态为 2 的游戏
    this.removeAll { it.status != 2 }
}
