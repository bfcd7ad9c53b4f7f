package com.brinotor.smlibrary.listener

/**
 * A running game asks for the watch's motion data (open/close), was closed, or pressed a virtual key.
 */
interface IGameGSensor {
    fun openGSensor(code: Int)
    fun closeGSensor(code: Int)
    fun closeGame()
    fun jsVirtualKeys(key: Int)
}
