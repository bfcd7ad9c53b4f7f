/*
 * Parses a reply from the device into a data type, a message id and a six-byte timestamp, and
 * turns that timestamp into a twelve-digit string for logging. fromBytes reads raw bytes. The
 * constructor can also be called directly, and all fields stay public and mutable.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import com.tordalia.sdk.wear.format.StringFormatter;

import java.util.Arrays;
import java.util.Locale;

public final class ReplayChatResponseData {

    public byte messageId;
    public byte dataType;
    public byte[] messageTimeStamp;

    /** 文本消息 */
    public static final byte DATA_TYPE_TEXT = 0x00;
    /** 语音消息 */
    public static final byte DATA_TYPE_AUDIO = 0x01;

    public ReplayChatResponseData(byte dataType, byte messageId, byte[] messageTimeStamp) {
        this.dataType = dataType;
        this.messageId = messageId;
        this.messageTimeStamp = messageTimeStamp;
    }

    /**
     * 解析 ReplayChatVoiceResponse 数据包
     *
     * @param value 从设备收到的原始数据
     * @return 解析后的对象，数据异常时返回 null
     */
    public static ReplayChatResponseData fromBytes(byte[] value) {
        // Input shorter than 8 bytes gives null instead of an object, and bytes after index 7 are
        // ignored.
        if (value == null || value.length < 8) {
            return null;
        }

        // The layout is fixed: index 0 is the data type (text or audio constant), index 1 is the
        // message id, and indices 2 to 7 are the timestamp.
        byte dataType = value[0];
        byte messageId = value[1];
        // copyOfRange returns a new array, so later writes to value do not change this object.
        byte[] messageTimeStamp = Arrays.copyOfRange(value, 2, 8);

        return new ReplayChatResponseData(dataType, messageId, messageTimeStamp);
    }
    /**
     * 格式化后的时间戳，六个字节各格式化为两位数字后拼接
     * 数据不足时返回空字符串
     */
    public String formattedMessageTimeStamp() {
        // This guards against a timestamp that came through the constructor or the public field
        // and is null or shorter than six bytes.
        if (messageTimeStamp == null || messageTimeStamp.length < 6) {
            return "";
        }
        // Each of the first six bytes prints in decimal with at least two digits, so {24, 5, 9,
        // 13, 7, 0} becomes "240509130700".
        return String.format(Locale.US, "%02d%02d%02d%02d%02d%02d",
                messageTimeStamp[0],
                messageTimeStamp[1],
                messageTimeStamp[2],
                messageTimeStamp[3],
                messageTimeStamp[4],
                messageTimeStamp[5]);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReplayChatVoiceResponse {");
        return StringFormatter.appendFormatted(Locale.US, "\n\tdataType=0x%02X, messageId=0x%02X, timeStamp=%s",
                new Object[]{dataType, messageId, formattedMessageTimeStamp()}, sb, "\n}");
    }
}
