package com.brinotor.smlibrary.entity

/**
 * A six-axis motion sample from the watch: gravity (x, y, z) and rotation (x, y, z).
 */
data class SMGameSensor(
    var xGravity: Int = 0,
    var yGravity: Int = 0,
    var zGravity: Int = 0,
    var xGyro: Int = 0,
    var yGyro: Int = 0,
    var zGyro: Int = 0
)
