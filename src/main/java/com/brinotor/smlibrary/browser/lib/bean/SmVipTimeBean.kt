package com.brinotor.smlibrary.browser.lib.bean

/**
 * The player's VIP time: when it ends (ms) and how many free minutes are left.
 */
class SmVipTimeBean(
    var vipEndTime: Long = 0L,
    var freeMinutes: Int = 0
) : ChildWithTimeBean() {
    /** Whether VIP is still running at the answer's server time. */
    fun isVip(): Boolean = vipEndTime > tm
}
