/*
 * Gathers the key strings for chat, speech-detection and SBC packet settings, plus two int values.
 * As interface fields they are implicitly public static final. Most keys equal their constant's
 * name, but the three SBC keys use other strings, so a key's stored text cannot be read off its
 * constant name.
 */
package com.sysadex.wear.sdk.v2.constant;

public interface AiChatSpKey {
    /**
     * 手机ChatGPT服务接口模式
     */
    String KEY_GPT_MODEL_VERSION = "KEY_GPT_MODEL_VERSION";
    /**
     * 是否显示详细的错误信息
     */
    String KEY_SHOW_DETAILED_ERROR_MESSAGE = "KEY_SHOW_DETAILED_ERROR_MESSAGE";

    /**
     * 语音识别服务类型
     */
    String KEY_SPEECH_RECOGNITION_SERVICE = "KEY_SPEECH_RECOGNITION_SERVICE";

    /**
     * 语音识别类型
     */
    String KEY_SPEECH_RECOGNITION_API_TYPE = "KEY_SPEECH_RECOGNITION_API_TYPE";

    /**
     * 语音帧数
     */
    String KEY_SPEECH_DETECTION_FRAME_NUMBER= "KEY_SPEECH_DETECTION_FRAME_NUMBER";
    /**
     * 语音检测有效位数
     */
    String KEY_SPEECH_DETECTION_GAIN="KEY_SPEECH_DETECTION_GAIN";
    /**
     * 语音检测开关
     */
    String KEY_SPEECH_DETECTION_ENABLED="KEY_SPEECH_DETECTION_ENABLED";
    /**
     * 发送语音传输机制开关
     */
    String KEY_CHAT_RESPONSE_VOICE_SEND_MECHANISM = "KEY_CHAT_RESPONSE_VOICE_SEND_MECHANISM";
    /**
     * These two ints, 0 and 1, are the allowed values for KEY_CHAT_RESPONSE_VOICE_SEND_MECHANISM,
     * not key names.
     */
    int CHAT_RESPONSE_VOICE_SEND_WHILE_ENCODING = 0;//边编码边发送
    int CHAT_RESPONSE_VOICE_SEND_AFTER_ENCODING = 1;//编码完全部数据后再发送

    /**
     * 单包几帧
     */
    String KEY_SBC_FRAMES_PER_PACKET = "et_sbc_frames_per_packet";

    /**
     * 单包间隔时间
     */
    String KEY_SBC_PACKET_INTERVAL = "et_sbc_packet_interval";

    /**
     * 传输速度滑块
     */
    String KEY_SBC_INTERVAL_STEP_BY_PERCENT = "KEY_SBC_INTERVAL_STEP_BY_PERCENT2";


}
