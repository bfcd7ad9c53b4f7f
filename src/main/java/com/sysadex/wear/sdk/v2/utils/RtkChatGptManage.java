/*
 * Bridges a wearable's AI voice-chat protocol, reached through WearManager, to speech and chat
 * backends. init stores the context, creates the voice senders and the Opus decoder, and connects
 * to the last stored address. A watch's onStartVoice opens a ChatSession and starts the decoder;
 * voice chunks are fed to it, and on completion the PCM file goes to the backend chosen by
 * chatgptType. Replies go back through sendQuestion and sendAnswer as chunked text, or through
 * sendTtsResponse as SBC audio. The callbacks and public methods share activeChatSession,
 * activeMessageId and the two senders.
 */
package com.sysadex.wear.sdk.v2.utils;

import android.content.Context;
import android.text.TextUtils;

import com.daltenix.ctc.uitls.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.session.ChatSession;
import com.sysadex.wear.sdk.v2.session.ChatSessionCallback;
import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.media.AudioCodecListener;
import com.tordalia.sdk.media.MediaDecoder;
import com.tordalia.sdk.media.RtkMediaCodec;
import com.tordalia.sdk.media.RtkMediaManager;
import com.tordalia.sdk.media.opus.OpusDecoder;
import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.WearManager;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatRequestVoiceDataParameters;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseDataTransferBufferControl;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseTextDataPacket;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseVoiceDataStartPacket;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseVoiceRealtimeSender;
import com.tordalia.sdk.wear.applicationlayer.ai.ChatResponseVoiceSender;
import com.tordalia.sdk.wear.applicationlayer.ai.ReplayChatResponseData;
import com.tordalia.sdk.wear.applicationlayer.ai.WhisperResponse;
import com.tordalia.sdk.wear.callback.WearAiCallback;
import com.tordalia.sdk.wear.callback.WearManagerCallback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class RtkChatGptManage {
    private static volatile RtkChatGptManage instance;

    /**
     * Created lazily by getAiVoiceManager, which registers both callback objects at the same time.
     */
    private WearManager mAiChatManager;

    /**
     * Replaced on each onStartVoice. Replay handling, sendAnswer and the decoder's detection
     * callback read it.
     */
    private ChatSession activeChatSession;
    private Context mContext;
    /**
     * Taken from the latest onStartVoice request. sendQuestion tags its packets with it, while
     * sendAnswer uses the session's own message ID.
     */
    private byte activeMessageId;

    private ChatResponseVoiceSender chatResponseVoiceSender;
    private ChatResponseVoiceRealtimeSender chatResponseVoiceRealtimeSender;
    /**
     * Ends with a slash, so file names are joined to it by plain string concatenation.
     */
    private String mediaDir;
    private OpusDecoder opusDecoder;

    private RtkChatGptManage() {

    }


    public static RtkChatGptManage getInstance() {
        if (instance == null) {
            synchronized (RtkChatGptManage.class) {
                if (instance == null) {
                    instance = new RtkChatGptManage();
                }
            }
        }
        return instance;
    }

    /**
     * Call this before anything else. getAiVoiceManager needs mContext, and the callbacks use the
     * senders and decoder without null checks. The device address comes from the last_mac_address
     * preference.
     */
    public void init(Context context) {
        mContext = context;
        chatResponseVoiceSender = new ChatResponseVoiceSender();
        chatResponseVoiceRealtimeSender = new ChatResponseVoiceRealtimeSender();
        opusDecoder = new OpusDecoder();
        mediaDir = mContext.getExternalFilesDir(null).toString() + "/";

        getAiVoiceManager().connect(SPUtils.getInstance().getString("last_mac_address"));

    }

    /**
     * The first call initialises WearManager and registers the connection and AI callbacks. Later
     * calls return the same instance, so the callbacks are registered once.
     */
    private WearManager getAiVoiceManager() {
        if (mAiChatManager == null) {
            WearConfigure configure = new WearConfigure.Builder().build();
            WearManager.initialize(mContext, configure);
            mAiChatManager = WearManager.getInstance();
            mAiChatManager.registerCallback(new WearManagerCallback() {
                @Override
                public void onConnectionStateChange(boolean connected) {
                    super.onConnectionStateChange(connected);
                    FissionLogUtils.d("kz", "蓝牙连接状态：" + connected);
                    if (activeChatSession != null) {
                        activeChatSession.updateChatState(ChatSession.CHAT_STATE_CANCELED);
                    }
                    chatResponseVoiceSender.cancel();
                    chatResponseVoiceRealtimeSender.cancel();
                }

                @Override
                public void onError(final int error) {
                    super.onError(error);
                }
            });
            mAiChatManager.registerWearAiCallback(new WearAiCallback() {
                @Override
                public void onStartVoice(ChatRequestVoiceDataParameters parameters) {
                    super.onStartVoice(parameters);
                    createNewChatSession(parameters);
                }

                @Override
                public void onCancelChatResponseData(final byte messageId) {
                    super.onCancelChatResponseData(messageId);
                    chatResponseVoiceSender.cancel();
                    chatResponseVoiceRealtimeSender.cancel();
                }

                @Override
                public void onVoiceDataReceived(final byte[] data) {
                    // Each chunk goes straight to the decoder started in createNewChatSession, so
                    // chunks are accepted only after onStartVoice has set one up.
                    super.onVoiceDataReceived(data);
                    FissionLogUtils.d("kz", "onVoiceDataReceived:" + DataConverter.bytes2Hex(data));
                    // 写入文件并解码成PCM
                    opusDecoder.decode(data);
                }

                @Override
                public void onStopVoice(boolean cancel) {
                    super.onStopVoice(cancel);
                    FissionLogUtils.d("kz", "onStopVoice, cancel=" + cancel);
                    if (cancel) {
                        opusDecoder.cancel();
                    } else {
                        opusDecoder.stop();
                    }
                }

                @Override
                public void onChatResponseDataTransferBufferControl(final ChatResponseDataTransferBufferControl buffercontrol) {
                    super.onChatResponseDataTransferBufferControl(buffercontrol);
                    bufferControl(buffercontrol.getMethod(), buffercontrol.getFrameNumber());
                }

                @Override
                public void onReplayChatResponseData(final ReplayChatResponseData replay) {
                    super.onReplayChatResponseData(replay);
                    if (activeChatSession == null) {
                        FissionLogUtils.w("kz", "ignore replay request, no active chat session");
                        return;
                    }
                    if (activeChatSession.getMessageId() != replay.messageId) {
                        FissionLogUtils.w("kz", "ignore replay request, conflict messageId=" + activeChatSession.getMessageId());
                        return;
                    }
                    // fixme not support now
                    if (replay.dataType == 0) {
                        // 请求文本数据
                        FissionLogUtils.v("kz", "not support now");
                    } else {
                        if (activeChatSession.isNeedAiVoiceResponseViaA2dp()) {
                            // use a2dp
                            RtkMediaManager.getInstance().playFile(new File(mediaDir, activeChatSession.getTtsVoiceFileName()));
                        } else {
                            // use ble
                            sendTtsResponse(activeChatSession.getMessageId(), mediaDir, activeChatSession.getTtsVoiceFileName());
                        }
                    }
                }
            });
        }
        return mAiChatManager;
    }

    /**
     * The start packet goes out first, then path + filename is encoded into an SBC file in
     * mediaDir. For example, filename reply.wav gives dest reply and output mediaDir + reply.sbc.
     * Because reply has fewer than 12 characters, the start packet carries six zero timestamp
     * bytes.
     */
    public void sendTtsResponse(
            byte messageId,
            String path,
            String filename
    ) {
        final String dest = removeFileSuffix(filename);
        getAiVoiceManager().sendWearCommand(new ChatResponseVoiceDataStartPacket((byte) 1, messageId,
                wrapperTimeStamp(dest),
                16000,
                (byte) 3,
                (byte) 0,
                (byte) 0,
                (byte) 1));
        RtkMediaCodec codec = new RtkMediaCodec();

        // With mechanism 0, the realtime sender is started before encoding, because
        // onBufferProgress passes each encoded buffer to it at once. Any other value waits for
        // onCompleted and then streams the whole .sbc file.
        if (getChatResponseVoiceSendMechanism() == 0) {
            chatResponseVoiceRealtimeSender.start(getAiVoiceManager(), messageId, getSbcFramesPerPacket(),
                    getSbcPacketInterval(), getSbcPacketIntervalStepByPercent());
            codec.startEncode(new File(path + filename),
                    new File(mediaDir + dest + ".sbc"),
                    getSbcFramesPerPacket(), new AudioCodecListener() {
                        @Override
                        public void onBufferProgress(final byte[] data, final int count) {
                            chatResponseVoiceRealtimeSender.send(data);
                        }

                        @Override
                        public void onCompleted() {
                            chatResponseVoiceRealtimeSender.stop();
                        }
                    });
        } else {
            codec.startEncode(new File(path + filename),
                    new File(mediaDir + dest + ".sbc"),
                    getSbcFramesPerPacket(),
                    new AudioCodecListener() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            chatResponseVoiceSender.start(getAiVoiceManager(), messageId,
                                    getSbcFramesPerPacket(), getSbcPacketInterval(),
                                    getSbcPacketIntervalStepByPercent(),
                                    new File(mediaDir + dest + ".sbc")
                            );
                        }
                    });
        }
    }

    /**
     * Flow-control requests from the watch go to both senders, so whichever mechanism is streaming
     * receives them.
     */
    private void bufferControl(byte method, int frameNumber) {
        chatResponseVoiceSender.bufferControl(method, frameNumber);
        chatResponseVoiceRealtimeSender.bufferControl(method, frameNumber);
    }

    /**
     * Opens the session for a new voice request and starts decoding its incoming audio into
     * mediaDir. The session callbacks only pass through to their defaults.
     */
    private void createNewChatSession(ChatRequestVoiceDataParameters parameters) {
        // A previous session that is still busy is cancelled, not left running beside the new one.
        if (activeChatSession != null && activeChatSession.isBusy()) {
            FissionLogUtils.d("kz", "chat session busy: " + activeChatSession);
            activeChatSession.updateChatState(ChatSession.CHAT_STATE_CANCELED);  // cancel historic chat session
        }

        FissionLogUtils.d("kz", "createNewChatSession");

        activeMessageId = parameters.messageId;
        // create new chat session
        activeChatSession = new ChatSession(mediaDir, parameters);
        activeChatSession.setChatSessionCallback(new ChatSessionCallback() {
            @Override
            public void onStateChanged(int oldState) {
                super.onStateChanged(oldState);
            }

            @Override
            public void onSpeechRecognitionResultUpdate(final ChatSession session, final String speech) {
                super.onSpeechRecognitionResultUpdate(session, speech);
            }

            @Override
            public void onChatResponseUpdate(final ChatSession session, final String chatResponse) {
                super.onChatResponseUpdate(session, chatResponse);
            }

            @Override
            public void onChatTtsUpdate(final ChatSession session) {
                super.onChatTtsUpdate(session);
            }
        });
        FissionLogUtils.d(activeChatSession.toString());
        // init decoder
        if (opusDecoder != null) {
            // The decoder writes the raw upload and its PCM version under the session's file
            // names, using the watch's sample rate and channel count. The speech-detection gain
            // and frame number come from the getters below, and detection is switched on by a
            // boolean preference.
            opusDecoder.start(new MediaDecoder.DecoderParameters.Builder()
                    .srcFile(mediaDir, activeChatSession.getReqVoiceOriginalFileName())
                    .destFile(mediaDir, activeChatSession.getReqVoicePcmFileName())
                    .sampleRate(parameters.sampleRate)
                    .channels(parameters.channels)
                    .detectionParameters(new MediaDecoder.DetectionParameters.Builder()
                            .enabled(SPUtils.getInstance().getBoolean("KEY_SPEECH_DETECTION_ENABLED"))
                            .gain(getSpeechDetectionGain())
                            .frameNumber(getSpeechDetectionFrameNumber())
                            .build())
                    .callback(new MediaDecoder.Callback() {
                        @Override
                        public void onStarted() {
                            super.onStarted();
                        }

                        @Override
                        public void onCompleted(String file, String optionalOutFile) {
                            super.onCompleted(file, optionalOutFile);
                            FissionLogUtils.d("kz", "onCompleted:" + file + "," + optionalOutFile);
                            int chatgptType = SPUtils.getInstance().getInt("chatgptType");
                            switch (chatgptType) {
                                case 0:
                                    ChatGptUtils.getInstance().audio2TextByJson(new File(file + optionalOutFile), "00");
                                    break;
                                case 1:
                                    try {
                                        BaiDuAiUtils.userType = 0;
                                        BaiDuAiUtils.start(ConvertUtils.bytes2InputStream(FileIOUtils.readFile2BytesByStream(file + optionalOutFile)), "00");
                                    } catch (IOException e) {
                                        FissionLogUtils.d("kz", "小度语音聊天异常：" + e.getMessage());
                                    }
                                    break;
                                case 2:
                                    AFlashChatGptUtils.getInstance().voiceChat(file + optionalOutFile);
                                    break;
                            }

                        }

                        @Override
                        public void onError() {
                            super.onError();
                            // On a decode error the decoder is stopped, so the next session starts
                            // it afresh.
                            if (opusDecoder != null) {
                                opusDecoder.stop();
                            }
                        }

                        @Override
                        public void onDetectionCompleted() {
                            super.onDetectionCompleted();
                            getAiVoiceManager().sendWearCommand(new ChatResponseVoiceDataStartPacket(
                                    (byte) 0, activeChatSession.getMessageId(),
                                    null, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0
                            ));
                        }
                    })
                    .build());
        }
    }

    /**
     * Splits the text bytes into sections of at most 2048. For example, 5000 bytes gives
     * (4999/2048)+1 = 3 sections of 2048, 2048 and 904 bytes, with flags 1, 2 and 2. Text of a
     * single section is sent with flag 0. Sending stops at the first failed command, and empty
     * text sends nothing.
     */
    public void sendQuestion(String string) {
        final byte[] data = string.getBytes();
        if (data.length == 0) {
            return;
        }
        final int MAX_BYTES_PER_SECTION = 2048;
        final int sectionCount = (data.length - 1) / MAX_BYTES_PER_SECTION + 1;
        int offset = 0;
        boolean ok = false;
        if (sectionCount > 1) {
            int flag = 0;
            for (int i = 0; i < sectionCount; i++) {
                if (i > 0) {
                    flag = 0x02;
                } else {
                    flag = 0x01;
                }
                byte[] textData = Arrays.copyOfRange(data, offset,
                        Math.min(offset + MAX_BYTES_PER_SECTION, data.length));
                offset += textData.length;
                ok = getAiVoiceManager().sendWearCommand(new WhisperResponse(activeMessageId, flag, textData));
                if (!ok) {
                    break;
                }
            }
        } else {
            ok = getAiVoiceManager().sendWearCommand(new WhisperResponse(activeMessageId, 0, data));
        }
    }

    /**
     * Uses the same chunking and flags as sendQuestion, but the packets carry the active session's
     * message ID and timestamp. A session must therefore already exist.
     */
    public void sendAnswer(String string) {
        final byte[] data = string.getBytes();
        if (data.length == 0) {
            return;
        }
        final int MAX_BYTES_PER_SECTION = 2048;
        final int sectionCount = (data.length - 1) / MAX_BYTES_PER_SECTION + 1;
        int offset = 0;
        boolean ok = false;
        if (sectionCount > 1) {
            int flag = 0;
            for (int i = 0; i < sectionCount; i++) {
                if (i > 0) {
                    flag = 0x02;
                } else {
                    flag = 0x01;
                }
                byte[] textData = Arrays.copyOfRange(data, offset,
                        Math.min(offset + MAX_BYTES_PER_SECTION, data.length));
                offset += textData.length;
                ok = getAiVoiceManager().sendWearCommand(new ChatResponseTextDataPacket(activeChatSession.getMessageId(), wrapperTimeStamp(activeChatSession.getTimeStamp()), flag, textData));
                if (!ok) {
                    break;
                }
            }
        } else {
            ok = getAiVoiceManager().sendWearCommand(new ChatResponseTextDataPacket(activeChatSession.getMessageId(), wrapperTimeStamp(activeChatSession.getTimeStamp()), 0x00, data));
        }
    }

    private String removeFileSuffix(String name) {
        // Removes only the last dot and everything after it: a.b.wav becomes a.b, and a name with
        // no dot is returned unchanged.
        return name.replaceAll("\\.[^.]*$", "");
    }


    private int getChatResponseVoiceSendMechanism() {
        // A missing or empty value stores "0" and uses the realtime mechanism. Any other value is
        // parsed as given.
        String value = SPUtils.getInstance().getString("KEY_CHAT_RESPONSE_VOICE_SEND_MECHANISM", null);
        if (TextUtils.isEmpty(value)) {
            value = String.valueOf(0);
            SPUtils.getInstance().put("KEY_CHAT_RESPONSE_VOICE_SEND_MECHANISM", value);
            return 0;
        } else {
            return Integer.parseInt(value);
        }
    }

    private int getSpeechDetectionGain() {
        // A missing, empty or unparseable value is replaced by 20, which is also written back to
        // the preference.
        String value = SPUtils.getInstance().getString("KEY_SPEECH_DETECTION_GAIN", null);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "20";
                SPUtils.getInstance().put("KEY_SPEECH_DETECTION_GAIN", value);
                return 20;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            value = "20";
            SPUtils.getInstance().put("KEY_SPEECH_DETECTION_GAIN", value);
            return 20;
        }
    }

    private int getSpeechDetectionFrameNumber() {
        // A missing, empty or unparseable value is replaced by 100 and written back.
        String value = SPUtils.getInstance().getString("KEY_SPEECH_DETECTION_FRAME_NUMBER", null);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "100";
                SPUtils.getInstance().put("KEY_SPEECH_DETECTION_FRAME_NUMBER", value);
                return 100;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            value = "100";
            SPUtils.getInstance().put("KEY_SPEECH_DETECTION_FRAME_NUMBER", value);
            return 100;
        }
    }

    private int getSbcPacketIntervalStepByPercent() {
        // Read as an int preference that defaults to 0, not as a string like the other settings.
        return SPUtils.getInstance().getInt("KEY_SBC_INTERVAL_STEP_BY_PERCENT2", 0);
    }

    private int getSbcFramesPerPacket() {
        // A missing, empty or unparseable value is replaced by 3 frames per packet and written
        // back.
        String value = SPUtils.getInstance().getString("et_sbc_frames_per_packet", null);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "3";
                SPUtils.getInstance().put("et_sbc_frames_per_packet", value);
                return 3;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            value = "3";
            SPUtils.getInstance().put("et_sbc_frames_per_packet", value);
            return 3;
        }
    }

    private int getSbcPacketInterval() {
        // A missing, empty or unparseable value is replaced by 21 and written back.
        String value = SPUtils.getInstance().getString("et_sbc_packet_interval", null);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "21";
                SPUtils.getInstance().put("et_sbc_packet_interval", value);
                return 21;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            value = "21";
            SPUtils.getInstance().put("et_sbc_packet_interval", value);
            return 21;
        }
    }

    /**
     * Takes one digit from each even position 0, 2, 4, 6, 8 and 10. For example, 123456789012
     * gives the bytes {1, 3, 5, 7, 9, 1}. Input shorter than 12 characters, or a non-digit at any
     * of those positions, gives six zero bytes.
     */
    public byte[] wrapperTimeStamp(String raw) {
        if (raw.isEmpty()) {
            return new byte[6];
        }
        if (raw.length() < 12) {
            return new byte[6];
        }
        try {
            byte[] timeStamp = new byte[6];
            timeStamp[0] = Byte.parseByte(raw.substring(0, 1));
            timeStamp[1] = Byte.parseByte(raw.substring(2, 3));
            timeStamp[2] = Byte.parseByte(raw.substring(4, 5));
            timeStamp[3] = Byte.parseByte(raw.substring(6, 7));
            timeStamp[4] = Byte.parseByte(raw.substring(8, 9));
            timeStamp[5] = Byte.parseByte(raw.substring(10, 11));
            return timeStamp;
        } catch (Exception e) {
            return new byte[6];
        }
    }
}
