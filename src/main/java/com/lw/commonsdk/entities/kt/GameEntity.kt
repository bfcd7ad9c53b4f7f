/*
 * Immutable record of one game's id, name, URL, free flag and status.
 */
package com.lw.commonsdk.entities.kt

data class GameEntity(
    val convUrl: String,
    val gameId: Int,
    val gameName: String,
    val isFree: Int,
    val status: Int
)
