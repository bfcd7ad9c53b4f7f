package com.lw.lib.enums

/**
 * 会员等级
 */
enum class MemberModel {
    FREE,
    VIP,
    S_VIP
}
