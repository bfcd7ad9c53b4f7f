package com.lw.module_device.contract.task.enm

/**
 * 原生回复网页调用时的状态码
 */
enum class CallNativeResponseCodeEnum(val code: String) {
    OK("0")
}
