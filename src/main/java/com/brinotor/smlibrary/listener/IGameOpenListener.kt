package com.brinotor.smlibrary.listener

/** Whether a game could be opened. */
interface IGameOpenListener {
    fun onOpen()
    fun onFail(message: String?)
}
