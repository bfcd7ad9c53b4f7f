/*
 * Turns incoming AI key packets into calls on a single registered WearAiCallback. Start, replay,
 * cancel and buffer-control payloads are first parsed into their data classes. They are dropped
 * without a log when parsing returns null or no callback is set. Voice content goes to the
 * callback as raw bytes, and completion becomes onStopVoice(false); both log instead when no
 * callback is set. Keys with no case here, such as the chat response keys, are logged as warnings.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.applicationlayer.WearClient;
import com.tordalia.sdk.wear.callback.WearAiCallback;

public final class AiClient extends WearClient {
    /**
     * Null until registerCallback is called; a later call replaces it, and passing null stops
     * delivery.
     */
    public WearAiCallback callback;

    public AiClient() {
    }

    public void registerCallback(WearAiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void processKeyPacket(ApplicationLayerKeyPacket packet) {
        switch (packet.getKey()) {
            case AiCommand.Key.CHAT_REQUEST_VOICE_DATA_START: {
                // fromBytes returns null for fewer than 8 bytes, so a short start packet produces
                // no callback.
                ChatRequestVoiceDataParameters parameters = ChatRequestVoiceDataParameters.fromBytes(packet.getKeyData());
                if (parameters != null && callback != null) {
                    ZLogger.v(parameters.toString());
                    if (callback != null) {
                        callback.onStartVoice(parameters);
                    }
                }
                break;
            }
            case AiCommand.Key.CHAT_REQUEST_VOICE_DATA_CONTENT:
                if (callback != null) {
                    callback.onVoiceDataReceived(packet.getKeyData());
                } else {
                    ZLogger.v("no aiCallback registered");
                }
                break;
            case AiCommand.Key.CHAT_REQUEST_VOICE_DATA_COMPLETE:
                if (callback != null) {
                    // Completion received here always reports false to onStopVoice.
                    callback.onStopVoice(false);
                } else {
                    ZLogger.v("no aiCallback registered");
                }
                break;

            case AiCommand.Key.REPLAY_CHAT_RESPONSE_DATA: {
                ReplayChatResponseData responseData = ReplayChatResponseData.fromBytes(packet.getKeyData());
                if (responseData != null && callback != null) {
                    callback.onReplayChatResponseData(responseData);
                }
                break;
            }

            case AiCommand.Key.CANCEL_CHAT_RESPONSE_DATA: {
                CancelChatResponseData responseData = CancelChatResponseData.fromBytes(packet.getKeyData());
                if (responseData != null && callback != null) {
                    // Only the message id is passed on, not the parsed object.
                    callback.onCancelChatResponseData(responseData.getMessageId());
                }
                break;
            }

            case AiCommand.Key.CHAT_RESPONSE_DATA_TRANSFER_BUFFER_CONTROL: {
                ChatResponseDataTransferBufferControl data = ChatResponseDataTransferBufferControl.fromBytes(packet.getKeyData());
                if (data != null && callback != null) {
                    callback.onChatResponseDataTransferBufferControl(data);
                }
                break;
            }

            default:
                // The key prints as a signed decimal byte, so 0x80 appears as -128.
                ZLogger.w("onDataReceive, unknown key id: " + packet.getKey());
                break;
        }
    }
}
