package com.lw.lib.data

/**
 * 订阅信息：validTimeToC / validTimeToB 为 C 端与授权两种方式下剩余的可用分钟数
 */
data class SubscriptionInfo(
    var validTimeToB: Long?,
    var validTimeToC: Long?,
    var freeDays: Int?,
    var identityType: Int?
)
