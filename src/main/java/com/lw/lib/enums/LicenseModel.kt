package com.lw.lib.enums

/**
 * 设备授权方式
 */
enum class LicenseModel {
    KNOWN_DEVICE,
    CONSUMER_DEVICE
}
