/*
 * Gives the program one shared entry point that passes every WeChat operation to the WeChatService
 * singleton, and the WhatsApp QR request to WhatsAppHelper. It keeps no state of its own. Results
 * come back only through the callbacks each caller supplies. The setup and listener methods return
 * the same helper, so they can be chained before calls such as initCore or takeQRCode.
 */
package com.daltenix.wechat

import com.daltenix.wechat.helper.WhatsAppHelper
import com.daltenix.wechat.model.AudioFile2TextBody
import com.daltenix.wechat.model.AudioJson2TextBody
import com.daltenix.wechat.model.ChatRoomInfoDetailBody
import com.daltenix.wechat.model.ContractDetailBody
import com.daltenix.wechat.model.DownloadImageCDNBody
import com.daltenix.wechat.model.DownloadVideoBody
import com.daltenix.wechat.model.DownloadVoiceBody
import com.daltenix.wechat.model.InitBody
import com.daltenix.wechat.model.MessageBody
import com.daltenix.wechat.model.MessageImageBody
import com.daltenix.wechat.model.MessageVoiceBody
import com.daltenix.wechat.model.WxMessage

/**
 * The private constructor leaves SingletonHolder as the only place that builds an instance, so at
 * most one helper exists.
 */
class WeChatHelper private constructor() {

    companion object {

        /**
         * This is an alias for getInstance, and both return the same object.
         */
        fun get() = getInstance()

        fun getInstance() = helper

        private val helper by lazy { SingletonHolder.getHelper() }
    }

    /**
     * As a Kotlin object, this holder is created on first access, and that is when it constructs
     * the single helper.
     */
    object SingletonHolder {
        @JvmField
        val helper = WeChatHelper()

        fun getHelper() = helper
    }

    /**
     * 设置环境
     */
    fun setEnvironment(isDebug: Boolean): WeChatHelper {
        // Returning this allows chains such as get().setEnvironment(true).addNeedLogin { }.
        WeChatService.Companion.getInstance().setEnvironment(isDebug)
        return this
    }

    /**
     * 添加 需要登陆后才能使用监听
     */
    fun addNeedLogin(block: () -> Unit): WeChatHelper {
        // The block is kept by the service, not here, so the helper holds no reference to it.
        WeChatService.Companion.getInstance().addNeedLogin(block)
        return this
    }

    /**
     * 删除 需要登陆后才能使用监听
     */
    fun removeNeedLogin(block: () -> Unit): WeChatHelper {
        WeChatService.Companion.getInstance().removeNeedLogin(block)
        return this
    }

    /**
     * 添加 消息通知 监听
     */
    fun addMessageChangeListener(listener: (List<WxMessage>) -> Unit): WeChatHelper {
        // The listener receives a whole list of WxMessage per notification rather than one message
        // at a time.
        WeChatService.Companion.getInstance().addMessageChangeListener(listener)
        return this
    }

    /**
     * 删除 消息通知 监听
     */
    fun removeMessageChangeListener(listener: (List<WxMessage>) -> Unit): WeChatHelper {
        WeChatService.Companion.getInstance().removeMessageChangeListener(listener)
        return this
    }

    /**
     * 初始化
     * onError 错误码与原因
     * onSuccess 成功
     */
     private fun initCoreByService(body: InitBody, onError: (Int, String) -> Unit, onSuccess: () -> Unit) {
        // The error callback here carries both a numeric code and a reason string, while onSuccess
        // receives nothing.
        WeChatService.Companion.getInstance().initCore(body, onError, onSuccess)
    }

    /**
     * 获取二维码
     * onLoginSuccessful 登陆成功
     * onError 失败码
     */
     private fun takeQRCodeByService(
        onLogInfo: (String) -> Unit,
        onLoginUserInfo: (String) -> Unit,
        onLoginSuccessful: () -> Unit,
        onError: (Int) -> Unit
    ) {
        // The four callbacks are passed in the same order as declared. Its onError gets only an
        // integer code, unlike initCore's code-and-reason pair.
        WeChatService.Companion.getInstance().takeQRCode(onLogInfo, onLoginUserInfo, onLoginSuccessful, onError)
    }

    /**
     * 初始化
     * onError 错误码与原因
     * onSuccess 成功
     */
    fun initCore(body: InitBody, onError: (Int, String) -> Unit, onSuccess: () -> Unit) {
        // This public method only forwards to the private wrapper, so it behaves exactly like the
        // service's initCore.
        initCoreByService(body, onError, onSuccess)
    }

    /**
     * 获取二维码
     * onLoginSuccessful 登陆成功
     * onError 失败码
     */
    fun takeQRCode(
        onLogInfo: (String) -> Unit,
        onLoginUserInfo: (String) -> Unit,
        onLoginSuccessful: () -> Unit,
        onError: (Int) -> Unit
    ) {
        // Like initCore, this forwards unchanged through the private wrapper to the service.
        takeQRCodeByService(onLogInfo, onLoginUserInfo, onLoginSuccessful, onError)
    }

    /**
     * 获取二维码
     */
    fun takeWhatAppQR(
        onClosing: () -> Unit,
        onFailure: () -> Unit,
        onMessage: (String) -> Unit,
        onOpen: () -> Unit
    ) {
        // This is the only operation routed to WhatsAppHelper instead of WeChatService.
        WhatsAppHelper.Companion.getInstance().takeQR(onClosing, onFailure, onMessage, onOpen)
    }

    /**
     * 查询用户详情
     */
    private fun queryContractDetail(body: ContractDetailBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().queryContractDetail(body, onFailure, onSuccess)
    }

    /**
     * 退出微信
     */
    fun exitAccountByWeChat(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        // Here onSuccess comes before onError, the reverse of the other methods, so named
        // arguments avoid swapping them.
        WeChatService.Companion.getInstance().exitAccount(onSuccess, onError)
    }

    /**
     * 释放资源
     */
    fun release() {
        WeChatService.Companion.getInstance().release()
    }

    /**
     * 下载图片
     * body 下载的消息实体类
     */
    fun downloadImageByCDN(body: DownloadImageCDNBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        // Because onFailure defaults to an empty lambda, a caller passing only onSuccess never
        // hears about failures.
        WeChatService.Companion.getInstance().downloadImageByCDN(body, onFailure, onSuccess)
    }

    /**
     * 发送文本消息
     * body 要发送的消息实体类
     */
    fun sendMessage(body: MessageBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        // Text, image and voice sends share one pattern: an optional failure callback and a String
        // result on success.
        WeChatService.Companion.getInstance().sendMessage(body, onFailure, onSuccess)
    }

    /**
     * 发送图片消息
     * body 要发送的消息实体类
     */
    fun sendImage(body: MessageImageBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().sendImage(body, onFailure, onSuccess)
    }

    /**
     * 发送语音消息
     * body 要发送的消息实体类
     */
    fun sendVoice(body: MessageVoiceBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().sendVoice(body, onFailure, onSuccess)
    }

    /**
     * 视频下载
     */
    fun downloadVideo(body: DownloadVideoBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().downloadVideo(body, onFailure, onSuccess)
    }

    /**
     * 语音下载
     */
    fun downloadVoice(body: DownloadVoiceBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().downloadVoice(body, onFailure, onSuccess)
    }

    /**
     * 消息实例获取音频文件地址
     */
    fun downloadAudioByMsg(msg: WxMessage, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        // This takes a received WxMessage directly instead of a dedicated body type.
        WeChatService.Companion.getInstance().downloadAudioByMsg(msg, onFailure, onSuccess)
    }

    /**
     * 音频转为文本
     * onError 错误
     * onSuccess 返回的文本
     */
    fun queryAudio2Text(body: AudioJson2TextBody, onError: (Throwable) -> Unit, onSuccess: (String) -> Unit) {
        // This version takes an AudioJson2TextBody. The overseas variant below takes an
        // AudioFile2TextBody instead.
        WeChatService.Companion.getInstance().queryAudio2Text(body, onError, onSuccess)
    }

    /**
     * 音频转为文本 国外的
     * onError 错误
     * onSuccess 返回的文本
     */
    fun queryAudio2TextOverseas(body: AudioFile2TextBody, onError: (Throwable) -> Unit, onSuccess: (String) -> Unit) {
        WeChatService.Companion.getInstance().queryAudio2TextOverseas(body, onError, onSuccess)
    }

    /**
     * 查询群信息
     */
    fun queryChatRoomInfoDetail(body: ChatRoomInfoDetailBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        // Group info and group member queries both use ChatRoomInfoDetailBody, and they differ
        // only in the service method called.
        WeChatService.Companion.getInstance().queryChatRoomInfoDetail(body, onFailure, onSuccess)
    }

    /**
     * 查询群成员信息
     */
    fun queryChatRoomMemberDetail(body: ChatRoomInfoDetailBody, onFailure: (Throwable) -> Unit = {}, onSuccess: (String) -> Unit) {
        // As with the other queries, omitting onFailure silently discards any error.
        WeChatService.Companion.getInstance().queryChatRoomMemberDetail(body, onFailure, onSuccess)
    }
}
