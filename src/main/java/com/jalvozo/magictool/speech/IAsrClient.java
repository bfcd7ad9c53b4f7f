package com.jalvozo.magictool.speech;

import com.jalvozo.magictool.IMagicClient;
import com.jalvozo.magictool.speech.realtime.AsrListener;

import java.io.InputStream;

/**
 * 语音识别接口
 */
public interface IAsrClient extends IMagicClient {


    /**
     * 文字转语音
     *
     * @param content  源文本内容
     * @param callback 结果处理回调
     */
    void toAudio(String content, AsrCallback callback);

    /**
     * 语音转文字
     *
     * @param content  源文件地址
     * @param callback 结果处理回调
     */
    void toText(String content, AsrCallback callback);

    /**
     * 实时识别
     *
     * @param is       源数据流
     * @param listener 回调
     */
    void beginAsr(InputStream is, String deviceId, int maxTime, AsrListener listener);

    /**
     * 取消识别
     */
    void cancelAsr();

    /**
     * 结束识别
     */
    void endAsr();

}
