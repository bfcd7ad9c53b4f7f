package com.lw.lib.data

/**
 * 网络请求超时（秒）
 */
data class TimeoutConfig(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
)
