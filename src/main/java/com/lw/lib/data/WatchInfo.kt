package com.lw.lib.data

import com.lw.lib.enums.LicenseModel
import com.lw.lib.enums.MemberModel
import com.lw.lib.enums.PaymentModel

/**
 * 已初始化的手表及其付费、授权与会员方式、分辨率、语言和额度
 */
data class WatchInfo(
    val payModel: PaymentModel,
    val wid: String,
    val licenseModel: LicenseModel,
    val memberModel: MemberModel,
    val name: String,
    val avatarUrl: String,
    val resolution: String,
    val thuResolution: String,
    val language: String,
    val supportedLanguages: String,
    val maxCommandLength: Int,
    val speedUpTime: Int,
    val demoQuota: Int,
    val currentDemoQuota: Int
)
