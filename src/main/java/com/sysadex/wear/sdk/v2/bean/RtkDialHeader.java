/*
 * Serializes a dial package header into a fixed 64-byte block. The block holds a tag of up to 4
 * bytes, a creation time, the lengths of the preview image, resource data and JSON sections, and a
 * total data length at the end. Callers fill the fields through setters and then call getData,
 * which builds a new array on every call.
 */
package com.sysadex.wear.sdk.v2.bean;

import android.text.TextUtils;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 表盘头
 */
public class RtkDialHeader {
    public static final int DIAL_HEADER_SIZE = 64;

    private static final int DIAL_TAG_MAX_LEN = 4;//标签最大字节数
    private byte[] data;
    /**
     * 资源包/bin 标签
     */
    private String headTag;

    /**
     * 归档生成时间值
     */
    private long createTimes;

    /**
     * png 缩略图长度
     */
    private int previewImgLen;

    /**
     * bin 资源文件长度
     */
    private int resLen;

    /**
     * json 文件长度
     */
    private int jsonLen;

    /**
     * 有效数据长度
     */
    private int dataLen;

    public int getDataSize() {
        return DIAL_HEADER_SIZE;
    }

    /**
     * Layout is bytes 0-3 tag, 4-7 createTimes, 8-11 previewImgLen, 12-15 resLen, 16-19 jsonLen
     * and 60-63 dataLen; bytes 20-59, and any tag bytes past the tag's own length, stay zero. For
     * example, tag "AB" fills bytes 0-1 and leaves bytes 2-3 zero.
     */
    public byte[] getData() {

        data = new byte[getDataSize()];

        // A tag longer than 4 bytes is passed through AnyWear.cutStr and the result is written
        // back into headTag, so getData changes this object and later getHeadTag calls return the
        // cut value.
        if (!TextUtils.isEmpty(headTag) && headTag.getBytes().length > DIAL_TAG_MAX_LEN) {//截取4个字节
            headTag = AnyWear.cutStr(headTag, DIAL_TAG_MAX_LEN);
        }

        // headTag must be set before getData is called; an empty tag copies nothing and leaves
        // bytes 0-3 zero.
        System.arraycopy(headTag.getBytes(), 0, data, 0, headTag.getBytes().length);
        // createTimes is a long, but only the 4 bytes produced by this NumberUtil helper are
        // written.
        System.arraycopy(NumberUtil.longToByte4HighEnd(createTimes), 0, data, 4, 4);

        System.arraycopy(NumberUtil.intToByte4HighEnd(previewImgLen), 0, data, 8, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(resLen), 0, data, 12, 4);
        System.arraycopy(NumberUtil.intToByte4HighEnd(jsonLen), 0, data, 16, 4);

        System.arraycopy(NumberUtil.intToByte4HighEnd(dataLen), 0, data, 60, 4);

        return data;
    }


    public long getCreateTimes() {
        return createTimes;
    }

    public int getDataLen() {
        return dataLen;
    }

    public String getHeadTag() {
        return headTag;
    }

    public int getJsonLen() {
        return jsonLen;
    }

    public int getPreviewImgLen() {
        return previewImgLen;
    }

    public int getResLen() {
        return resLen;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setHeadTag(String headTag) {
        this.headTag = headTag;
    }

    public void setJsonLen(int jsonLen) {
        this.jsonLen = jsonLen;
    }

    public void setPreviewImgLen(int previewImgLen) {
        this.previewImgLen = previewImgLen;
    }

    public void setResLen(int resLen) {
        this.resLen = resLen;
    }

    @Override
    public String toString() {
        return "RtkDialHeader{" +
                "headTag='" + headTag + '\'' +
                ", createTimes=" + createTimes +
                ", previewImgLen=" + previewImgLen +
                ", resLen=" + resLen +
                ", jsonLen=" + jsonLen +
                ", dataLen=" + dataLen +
                '}';
    }
}
