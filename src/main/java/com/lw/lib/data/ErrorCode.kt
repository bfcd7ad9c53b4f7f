package com.lw.lib.data

/**
 * 接口错误：服务器返回的状态码或本地错误码（1101-1103）及说明
 */
data class ErrorCode(
    val code: String,
    val message: String
)
