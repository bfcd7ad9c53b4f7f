/*
 * Receives AI chat voice and response events from the watch. Every method has an empty body, so a
 * subclass overrides only the events it needs.
 */
package com.tordalia.sdk.wear.callback;

import com.tordalia.sdk.wear.applicationlayer.ai.ChatRequestVoiceDataParameters;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseDataTransferBufferControl;
import com.tordalia.sdk.wear.applicationlayer.ai.ReplayChatResponseData;

public abstract class WearAiCallback {
    public void onReplayChatResponseData(ReplayChatResponseData data) {
    }

    /**
     * AI 语音请求回复
     */
    public void onStartVoice(ChatRequestVoiceDataParameters parameters) {
    }

    /**
     * AI 停止语音回复
     */
    public void onStopVoice(boolean isEnd) {
    }

    /**
     * Receives the raw voice bytes as delivered, without decoding them.
     */
    public void onVoiceDataReceived(byte[] voiceSpeexData) {
    }

    /**
     * The session id tells which chat response was cancelled.
     */
    public void onCancelChatResponseData(byte sessionId) {
    }

    public void onChatResponseDataTransferBufferControl(ChatResponseDataTransferBufferControl parameters) {
    }
}
