/*
 * Applies the same merge used for a single game list to every category, sharing one gameId lookup
 * map across all of them. Each game list is changed in place; a category stays in the outer list
 * even when its games are all removed.
 */
package com.lw.commonsdk.models.kt

import com.lw.commonsdk.entities.kt.GameEntity

fun List<GameTypeModel>.applyGameEntityDataInPlace(entities: List<GameEntity>) {
    val gameMap = entities.associateBy { it.gameId }

    // 遍历外层
    this.forEach { gameTypeModel ->
        val innerList = gameTypeModel.gameList
        // Works on gameList itself, so every holder of this GameTypeModel sees the updated and
        // filtered games.
        val iterator = innerList.listIterator()

        while (iterator.hasNext()) {
            val localGame = iterator.next()
            val partialInfo = gameMap[localGame.gid]

            if (partialInfo != null) {
                // 更新数据并写回当前位置
                iterator.set(localGame.copy(
                    isFree = partialInfo.isFree,
                    status = partialInfo.status
                ))
            } else {
                // 移除
                iterator.remove()
            }
        }
        // 只保留状态为 2 的游戏
        innerList.removeAll { it.status != 2 }
    }
}
