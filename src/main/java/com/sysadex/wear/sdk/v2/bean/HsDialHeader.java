/*
 * Builds the 176-byte dial header record from name, size, version, preview image, description,
 * image offset and refresh settings. getData first shortens any text field whose default-charset
 * byte length is over its limit and stores the shortened value back into the field. It then copies
 * every value to a fixed offset in a new buffer. Unwritten bytes stay zero, which also pads short
 * strings.
 */
package com.sysadex.wear.sdk.v2.bean;

import android.text.TextUtils;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.util.NumberUtil;

/**
 * 表盘头结构  表盘头默认长度是176
 */
public class HsDialHeader {
    /** 数据大小(字节) */
    private int dataSize;
    /** 图片bin数据 **/
    private byte[] data;
    /** 名称 **/
    private String dialName;
    /** 宽 **/
    private int width;
    /** 高 **/
    private int height;
    /** 版本 **/
    private String version;
    /** 缩略图ID **/
    private int previewImgId;
    /** 表盘描述 **/
    private String description;
    /** 图片偏移 **/
    private int imageOffset;
    /** 刷新频率 单位：秒  默认：0 不刷新*/
    private int freq;
    /** 计算表盘应用量 */
    private int dialViewCount;
    /** 名称 **/
    private static final int DIAL_NAME_MAX_LEN = 16;
    /** 版本 **/
    private static final int DIAL_VERSION_MAX_LEN = 16;
    /** 表盘描述 **/
    private static final int DIAL_DESCRIPTION_MAX_LEN = 128;
    /** 默认头长度 **/
    public static final int DIAL_HEADER_SIZE = 176;

    public int getDataSize() {
        return DIAL_HEADER_SIZE;
    }

    /**
     * 获取bin数据
     * @return
     */
    public byte[] getData() {
        data = new byte[getDataSize()];
        // Text over the limit is cut by AnyWear.cutStr to the limit minus 4, and "..." is
        // appended. The field itself is replaced, so getDialName, getVersion and getDescription
        // return the shortened text after this call. dialName, version and description must be
        // non-null, since getBytes is called on each below.
        if (!TextUtils.isEmpty(dialName) && dialName.getBytes().length > DIAL_NAME_MAX_LEN) {
            dialName = AnyWear.cutStr(dialName, DIAL_NAME_MAX_LEN - 4) + "...";
        }
        if (!TextUtils.isEmpty(version) && version.getBytes().length > DIAL_VERSION_MAX_LEN) {
            version = AnyWear.cutStr(version, DIAL_VERSION_MAX_LEN - 4) + "...";
        }
        if (!TextUtils.isEmpty(description) && description.getBytes().length > DIAL_DESCRIPTION_MAX_LEN) {
            description = AnyWear.cutStr(description, DIAL_DESCRIPTION_MAX_LEN - 4) + "...";
        }
        // Name fills bytes 0 to 15, width and height take two bytes each at 16 and 18, and version
        // fills 20 to 35.
        System.arraycopy(dialName.getBytes(), 0, data, 0, dialName.getBytes().length);
        System.arraycopy(NumberUtil.dialIntToByte2LH(width), 0, data, 16, 2);
        System.arraycopy(NumberUtil.dialIntToByte2LH(height), 0, data, 18, 2);
        System.arraycopy(version.getBytes(), 0, data, 20, version.getBytes().length);
        // The preview ID at 36 is followed by the description at 38, whose 128-byte limit ends at
        // byte 165; bytes 166 and 167 stay zero.
        System.arraycopy(NumberUtil.dialIntToByte2LH(previewImgId), 0, data, 36, 2);
        System.arraycopy(description.getBytes(), 0, data, 38, description.getBytes().length);
        // The image offset takes four bytes at 168 through NumberUtil.intToByte4HighEnd, unlike
        // the two-byte values above.
        System.arraycopy(NumberUtil.intToByte4HighEnd(imageOffset), 0, data, 168, 4);
        // freq and dialViewCount keep only their low eight bits; bytes 174 and 175 stay zero.
        data[172] = (byte) freq;
        data[173] = (byte) dialViewCount;
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getDialName() {
        return dialName;
    }

    public int getDialViewCount() {
        return dialViewCount;
    }

    public int getFreq() {
        return freq;
    }

    public int getHeight() {
        return height;
    }

    public int getImageOffset() {
        return imageOffset;
    }

    public int getPreviewImgId() {
        return previewImgId;
    }

    public String getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public void setDialViewCount(int dialViewCount) {
        this.dialViewCount = dialViewCount;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageOffset(int imageOffset) {
        this.imageOffset = imageOffset;
    }

    public void setPreviewImgId(int previewImgId) {
        this.previewImgId = previewImgId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
