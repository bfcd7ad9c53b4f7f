/*
 * Holds one synthesis reply: whether it was audio, plus its raw body bytes.
 */
package com.jalvozo.magictool.speech;

public class AsrAudioReps {

    public boolean success; // 请求是否成功
    public String response; // 返回字符串
    public byte[] bodyByte;
}
