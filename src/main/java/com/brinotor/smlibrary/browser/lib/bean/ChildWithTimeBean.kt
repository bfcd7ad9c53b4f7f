package com.brinotor.smlibrary.browser.lib.bean

/**
 * A payload that also carries the server time of the answer it came in (copied from the
 * envelope's tm).
 */
open class ChildWithTimeBean {
    var tm: Long = 0L
}
