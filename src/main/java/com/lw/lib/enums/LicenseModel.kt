package com.lw.lib.enums

/**
 * 设备授权方式
 */
enum class LicenseModel(val value: Int) {
    KNOWN_DEVICE(0),
    CONSUMER_DEVICE(1)
}
