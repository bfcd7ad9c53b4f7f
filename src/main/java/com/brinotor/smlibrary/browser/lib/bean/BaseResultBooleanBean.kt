package com.brinotor.smlibrary.browser.lib.bean

/**
 * A yes/no answer of the server.
 */
data class BaseResultBooleanBean(var result: Boolean = false)
