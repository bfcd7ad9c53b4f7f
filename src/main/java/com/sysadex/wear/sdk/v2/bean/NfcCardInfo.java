package com.sysadex.wear.sdk.v2.bean;

/**
 * NFC卡片信息
 */
public class NfcCardInfo {
    private int type;
    private String uid;
    private String atqa;
    private String sak;
    private String name;
    private int bgImage;

    public NfcCardInfo(int type, String uid, String atqa, String sak, String name, int bgImage) {
        this.type = type;
        this.uid = uid;
        this.atqa = atqa;
        this.sak = sak;
        this.name = name;
        this.bgImage = bgImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAtqa() {
        return atqa;
    }

    public void setAtqa(String atqa) {
        this.atqa = atqa;
    }

    public String getSak() {
        return sak;
    }

    public void setSak(String sak) {
        this.sak = sak;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBgImage() {
        return bgImage;
    }

    public void setBgImage(int bgImage) {
        this.bgImage = bgImage;
    }

    @Override
    public String toString() {
        return "NfcCardInfo{" +
                "type=" + type +
                ", uid=" + uid +
                ", atqa=" + atqa +
                ", sak=" + sak +
                ", name=" + name +
                ", bgImage=" + bgImage +
                "}";
    }
}
