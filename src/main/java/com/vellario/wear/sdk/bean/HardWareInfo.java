/*
 * Carries a device's reported hardware description: platform channel, version strings, identity,
 * two width/height pairs, heart-rate and blood-oxygen offset/length pairs, flash chip IDs and
 * capacity limits. It is a plain mutable holder built by the default constructor, so every int
 * starts at 0, bodyVersion at 0L and every String at null until a setter runs. No method validates
 * or derives anything, and values are read back exactly as set. toString prints them all for
 * logging. Unlike FissionAlarm in the same package, it does not implement Serializable.
 */
package com.vellario.wear.sdk.bean;

public class HardWareInfo {

    /**
     * Named values for channelType. The field is a plain int, so setChannelType accepts any
     * number, and callers compare it against these constants themselves.
     */
    public static final int CHANNEL_TYPE_RTK=0;
    public static final int CHANNEL_TYPE_HS=1;
    /**
     * A third platform value. The comment beside channelType names only 0 and 1, so it lists fewer
     * values than the constants define.
     */
    public static final int CHANNEL_TYPE_RTK8773=2;

    /**
     * A long here, while FissionAlarm and MeasureInfo store bodyVersion as an int. Copying this
     * value into them needs an explicit narrowing cast.
     */
    private long bodyVersion;//版本
    private int channelType;//硬件平台，0:RTK,1:HS
    private String hardWareTag;//硬件

    /**
     * Kept as a String; no format is applied or checked.
     */
    private String deviceMac;
    private String hardwareVersion;//硬件版本
    private String firmwareVersion;//固件版本
    private String agreementVersion;//协议版本
 
    private String deviceName;//设备名称
    private String sn;//设备sn
    private String updateTime;//更新时间
    private String adapterNum;//适配器
 
 
    /**
     * The two width/height pairs below are plain ints with no unit or bound. Each side has its own
     * setter, so one side can be updated without the other.
     */
    private int deviceId;
    private int deviceWidth;
    private int deviceHigh;
    private int thumbnailWidth;
    private int thumbnailHigh;
 
    /**
     * Only a number is stored. Nothing maps or limits it to the four shapes listed, so an
     * out-of-range value passes through unchanged.
     */
    private int dialShape;//屏幕形状 其他=0，方形=1，圆形=2，异形=3
    private String uiVersion;//ui版本

    private int pushSportNum;//自动监测运动次数
    /**
     * Offset and length are set independently. If a reader treats them as a range, offset 4096
     * with length 512 covers 4096 to 4607, which holds only when both values come from the same
     * report.
     */
    private int hfOffsetAddress;//心率偏移地址
    private int hfLength;//心率偏移长度
    /**
     * Same offset/length pairing as the heart-rate fields above. Nothing here checks the two
     * ranges against each other.
     */
    private int spOffsetAddress;//血氧偏移地址
    private int spLength;//血氧偏移长度
    /**
     * Raw chip identifiers stored as ints; this class does no decoding of them.
     */
    private int nandFlashID;
    private int norFlashID;

    /**
     * Capacity limits reported by the device. They are only stored, and nothing in this class caps
     * any list or count against them.
     */
    private int maxContact;//最大联系人数量
    private int maxSosContact;//最大紧急联系人数量
    private int maxRingtoneMsg;//产品最大通知提醒数量
    private int maxRingtoneCall;//产品最大来电提醒数量
    private int maxRingtoneClock;//产品最大目标提醒数


    public String getAdapterNum() {
        return adapterNum;
    }

    public String getAgreementVersion() {
        return agreementVersion;
    }

    public long getBodyVersion() {
        return bodyVersion;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getDeviceHigh() {
        return deviceHigh;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceWidth() {
        return deviceWidth;
    }

    public int getDialShape() {
        return dialShape;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardWareTag() {
        return hardWareTag;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public int getHfLength() {
        return hfLength;
    }

    public int getHfOffsetAddress() {
        return hfOffsetAddress;
    }

    public int getMaxContact() {
        return maxContact;
    }

    public int getMaxRingtoneCall() {
        return maxRingtoneCall;
    }

    public int getMaxRingtoneClock() {
        return maxRingtoneClock;
    }

    public int getMaxRingtoneMsg() {
        return maxRingtoneMsg;
    }

    public int getMaxSosContact() {
        return maxSosContact;
    }

    public int getNandFlashID() {
        return nandFlashID;
    }

    public int getNorFlashID() {
        return norFlashID;
    }

    public int getPushSportNum() {
        return pushSportNum;
    }

    public String getSn() {
        return sn;
    }

    public int getSpLength() {
        return spLength;
    }

    public int getSpOffsetAddress() {
        return spOffsetAddress;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdapterNum(String adapterNum) {
        this.adapterNum = adapterNum;
    }

    public void setAgreementVersion(String agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    /**
     * Takes a long to match the field, so an int argument widens without loss.
     */
    public void setBodyVersion(long bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    /**
     * No range check: values outside the three CHANNEL_TYPE constants are stored as given.
     */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setDeviceHigh(int deviceHigh) {
        this.deviceHigh = deviceHigh;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceWidth(int deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public void setDialShape(int dialShape) {
        this.dialShape = dialShape;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardWareTag(String hardWareTag) {
        this.hardWareTag = hardWareTag;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setHfLength(int hfLength) {
        this.hfLength = hfLength;
    }

    public void setHfOffsetAddress(int hfOffsetAddress) {
        this.hfOffsetAddress = hfOffsetAddress;
    }

    public void setMaxContact(int maxContact) {
        this.maxContact = maxContact;
    }

    public void setMaxRingtoneCall(int maxRingtoneCall) {
        this.maxRingtoneCall = maxRingtoneCall;
    }

    public void setMaxRingtoneClock(int maxRingtoneClock) {
        this.maxRingtoneClock = maxRingtoneClock;
    }

    public void setMaxRingtoneMsg(int maxRingtoneMsg) {
        this.maxRingtoneMsg = maxRingtoneMsg;
    }

    public void setMaxSosContact(int maxSosContact) {
        this.maxSosContact = maxSosContact;
    }

    public void setNandFlashID(int nandFlashID) {
        this.nandFlashID = nandFlashID;
    }

    public void setNorFlashID(int norFlashID) {
        this.norFlashID = norFlashID;
    }

    public void setPushSportNum(int pushSportNum) {
        this.pushSportNum = pushSportNum;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpLength(int spLength) {
        this.spLength = spLength;
    }

    public void setSpOffsetAddress(int spOffsetAddress) {
        this.spOffsetAddress = spOffsetAddress;
    }

    public void setThumbnailHigh(int thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * String fields are quoted, so null ones print as 'null'. int and long fields print as plain
     * numbers, all in declaration order.
     */
    @Override
    public String toString() {
        return "HardWareInfo{" +
                "bodyVersion=" + bodyVersion +
                ", channelType=" + channelType +
                ", hardWareTag='" + hardWareTag + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", agreementVersion='" + agreementVersion + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", sn='" + sn + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", adapterNum='" + adapterNum + '\'' +
                ", deviceId=" + deviceId +
                ", deviceWidth=" + deviceWidth +
                ", deviceHigh=" + deviceHigh +
                ", thumbnailWidth=" + thumbnailWidth +
                ", thumbnailHigh=" + thumbnailHigh +
                ", dialShape=" + dialShape +
                ", uiVersion='" + uiVersion + '\'' +
                ", pushSportNum=" + pushSportNum +
                ", hfOffsetAddress=" + hfOffsetAddress +
                ", hfLength=" + hfLength +
                ", spOffsetAddress=" + spOffsetAddress +
                ", spLength=" + spLength +
                ", maxContact=" + maxContact +
                ", maxSosContact=" + maxSosContact +
                ", maxRingtoneMsg=" + maxRingtoneMsg +
                ", maxRingtoneCall=" + maxRingtoneCall +
                ", maxRingtoneClock=" + maxRingtoneClock +
                '}';
    }
}
