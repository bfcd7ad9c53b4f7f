package com.lw.lib.data

/**
 * 健康检查返回的会员额度
 */
data class MemberInfo(
    val memberA: Int,
    val memberB: Int,
    val memberC: Int
)
