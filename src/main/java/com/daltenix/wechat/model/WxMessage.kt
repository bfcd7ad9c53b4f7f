/*
 * Holds one chat message as a serializable record whose fields are all nullable; by default it
 * counts as a received text message.
 */
package com.daltenix.wechat.model

import kotlinx.serialization.Serializable

@Serializable
data class WxMessage @JvmOverloads constructor(
    val Msg: String? = null,
    val MsgSeq: Long? = null, //sequence id
    val isReceive: Int? = ReceiveType.Receive.type,
    val MsgType: Int? = MessageType.Text.type,
    val fromUserName: String? = null,
    val sendFail: Boolean? = null,
    val Content: DataStr? = null,
    val NewMsgId: Long? = null,  //message id
)
