package com.lw.lib.enums

/**
 * 付费方式：C 端用户付费或授权付费
 */
enum class PaymentModel {
    C_END_PAY,
    LICENSE_PAY
}
