package com.lw.lib.enums

/**
 * 付费方式：C 端用户付费或授权付费
 */
enum class PaymentModel(val value: Int) {
    C_END_PAY(0),
    LICENSE_PAY(1)
}
