package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A QR code slot of the user (payment or business card) and the content stored in it.
 */
@Entity
public class QrCodeEntity {

    @Id
    private Long id;

    private String userId;

    private int qrCodeId;

    private int qrCodeIcon;

    private String qrCodeName;

    private int qrCodeType;

    private String qrCodeContent;

    @Generated(hash = 1556680568)
    public QrCodeEntity(Long id, String userId, int qrCodeId, int qrCodeIcon, String qrCodeName, int qrCodeType, String qrCodeContent) {
        this.id = id;
        this.userId = userId;
        this.qrCodeId = qrCodeId;
        this.qrCodeIcon = qrCodeIcon;
        this.qrCodeName = qrCodeName;
        this.qrCodeType = qrCodeType;
        this.qrCodeContent = qrCodeContent;
    }

    @Generated(hash = 2039473240)
    public QrCodeEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getQrCodeId() {
        return this.qrCodeId;
    }

    public void setQrCodeId(int qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public int getQrCodeIcon() {
        return this.qrCodeIcon;
    }

    public void setQrCodeIcon(int qrCodeIcon) {
        this.qrCodeIcon = qrCodeIcon;
    }

    public String getQrCodeName() {
        return this.qrCodeName;
    }

    public void setQrCodeName(String qrCodeName) {
        this.qrCodeName = qrCodeName;
    }

    public int getQrCodeType() {
        return this.qrCodeType;
    }

    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getQrCodeContent() {
        return this.qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

}
