package com.daltenix.wechat.model

import kotlinx.serialization.Serializable

/** Starts the service for an app: its id, channel and client version. */
@Serializable
data class InitBody(val appId: String, val channel: String, val version: String)

/** A text message to a contact or room; contentType says how content is encoded, atUser whom it mentions. */
@Serializable
data class MessageBody(val content: String, val toWxid: String, val contentType: String, val type: Int, val atUser: String)

/** A picture message, the picture as Base64. */
@Serializable
data class MessageImageBody(val toWxid: String, val base64: String)

/** A voice message: Base64 audio in the given format (4 is silk) lasting duration ms. */
@Serializable
data class MessageVoiceBody(val toWxid: String, val base64: String, val voiceFormat: Int, val duration: Int)

/** Looks up a group (userName is the room's id) or its member chatRoom. */
@Serializable
data class ChatRoomInfoDetailBody(val userName: String, val chatRoom: String)

/** Looks up contacts by their ids, optionally within a room. */
@Serializable
data class ContractDetailBody(val userNames: String, val chatRoom: String = "")

/** Downloads a picture from the CDN by its file id and key. */
@Serializable
data class DownloadImageCDNBody(val fileId: String, val aesKey: String, val fileType: Int = 2)

/** Downloads the video of a message. */
@Serializable
data class DownloadVideoBody(val msgId: Long, val length: Int)

/** Downloads the voice of a message. */
@Serializable
data class DownloadVoiceBody(val msgId: Long, val bufId: String, val length: Int, val fromUserName: String)

/** Recognises Base64 audio. */
@Serializable
data class AudioJson2TextBody(val base64: String, val format: String, val rate: Int, val language: String)

/** Recognises an audio file. */
@Serializable
data class AudioFile2TextBody(val filePath: String, val language: String)

/** The account part of a login answer. */
@Serializable
data class AcctSectResp(val userName: String? = null, val nickName: String? = null, val alias: String? = null)

/** A text field as the service wraps it. */
@Serializable
data class DataStr(val string: String? = null)

/** The login QR code: its URL and its picture as Base64. */
data class QRResult(val qrUrl: String? = null, val qrBase64: String? = null)

/** Message kinds by the service's numbers. */
enum class MessageType(val type: Int) {
    Text(1), Image(3), Voice(34), Video(43), Emoji(47), App(49), System(10000)
}

/** Whether a message was received (1) or sent (0). */
enum class ReceiveType(val type: Int) {
    Send(0), Receive(1)
}
