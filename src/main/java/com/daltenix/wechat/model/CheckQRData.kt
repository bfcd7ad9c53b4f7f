/*
 * Decoded QR-check payload; every field is nullable and defaults to null when absent.
 */
package com.daltenix.wechat.model

@kotlinx.serialization.Serializable
data class CheckQRData (
    val status: Int? = null,
    val acctSectResp: AcctSectResp? = null,
    val headImgUrl: String? = null,
    val nickName: String? = null
)
