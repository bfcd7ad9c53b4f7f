/*
 * Holds JSI command strings, each "JSI+STA:" followed by a number, next to int codes for
 * recording, chat, answers and watch-face results. Some ints share a value across groups, such as
 * WATCH_FACE_ERROR and SEND_UNAUTHORIZED_RECORDING_PERMISSION, which are both 32.
 */
package com.sysadex.wear.sdk.v2.constant;

public interface JsiCmd {
    String XIAO_DU_AI = "JSI+STA:31";

    String AI_WATCH_FACE = "JSI+STA:33";

    String CHECK_VERSION_UPDATES = "JSI+STA:3";//检测版本更新
    String CHANGE_STATES = "JSI+STA:1";//修改状态，自动识别是否是UI应用
    String HEARTBEAT_RESPONSE = "JSI+STA:2";//心跳回复

    String CHATGPT = "JSI+STA:32";
    int END_RECORDING = 0x02;
    int CONFIRM_PROBLEM = 0x03;
    int END_QA = 0x04;
    int EXIT_WATCH_FACE_JS_APP = 0x05;

    int START_RECORDING = 0x01;

    /**
     * ENTER_CHAT_JS_APP shares 0x05 with EXIT_WATCH_FACE_JS_APP, so the value alone does not show
     * which of the two was meant.
     */
    int ENTER_CHAT_JS_APP = 0x05;
    int EXIT_CHAT_JS_APP = 0x06;

    String BAIDU_CLOUD_DISK = "JSI+STA:34";

    int SEND_SENSITIVE_WORDS = 35;
    int SEND_NETWORK_ANOMALY = 36;
    int SEND_OTHER_ERROR = 37;
    int SEND_STREAM_CONTENT = 38;

    int SEND_ANSWER = 31;
    int SEND_QUESTION = 30;
    int SEND_RECORDING_FAILED = 33;
    int SEND_UNAUTHORIZED_RECORDING_PERMISSION = 32;//未授权录音权限
    int SEND_UNAUTHORIZED_DEVICES = 34;//未授权设备

    int SEND_IS_END_FALSE = 0;
    int SEND_IS_END_TRUE = 1;


    int WATCH_FACE_ERROR = 32;
    int WATCH_FACE_GENERATION_FAIL = 2;//手表UI 表示生成表盘失败
    int WATCH_FACE_GENERATION_OK = 1;//手表UI 表示生成表盘成功

    int RESERVE_BYTE_LENGTH = 20;

}
