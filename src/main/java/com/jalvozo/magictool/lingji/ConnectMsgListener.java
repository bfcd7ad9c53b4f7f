package com.jalvozo.magictool.lingji;

/**
 * 监听消息连接&接收消息
 *
 */
public interface ConnectMsgListener {
    /**
     * 当建立连接后执行
     */
    void onSuccess();

    /**
     * 当连接断开后执行
     */
    void onClose();

    /**
     * 当连接发生报错后执行
     * @param errorCause ：错误信息
     */
    void onError(String errorCause);

    /**
     * 当收到接收消息后执行
     * @param msg：收到的消息
     */
    void onMessage(String msg);
}
