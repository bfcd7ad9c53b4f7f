/*
 * Holds a code, a message, an optional typed payload and a timestamp that defaults to the moment
 * of creation.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class BaseHttpBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
    var tm: Long = System.currentTimeMillis(),
)
