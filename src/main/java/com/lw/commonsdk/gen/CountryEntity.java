package com.lw.commonsdk.gen;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * The country or region the user picked; it decides the server (requestProxy) and the area code.
 */
@Entity
public class CountryEntity implements MultiItemEntity, Parcelable {

    @Id
    private Long id;

    private int countryId;

    private String nameCn;

    private String namePingyin;

    private String nameEn;

    private String lang;

    private String areaCode;

    private String country;

    private int requestProxy;

    private boolean isCheck;

    @Transient
    private int itemType;

    @Generated(hash = 993682392)
    public CountryEntity(Long id, int countryId, String nameCn, String namePingyin, String nameEn, String lang, String areaCode, String country, int requestProxy, boolean isCheck) {
        this.id = id;
        this.countryId = countryId;
        this.nameCn = nameCn;
        this.namePingyin = namePingyin;
        this.nameEn = nameEn;
        this.lang = lang;
        this.areaCode = areaCode;
        this.country = country;
        this.requestProxy = requestProxy;
        this.isCheck = isCheck;
    }

    @Generated(hash = 766011060)
    public CountryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getNameCn() {
        return this.nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNamePingyin() {
        return this.namePingyin;
    }

    public void setNamePingyin(String namePingyin) {
        this.namePingyin = namePingyin;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRequestProxy() {
        return this.requestProxy;
    }

    public void setRequestProxy(int requestProxy) {
        this.requestProxy = requestProxy;
    }

    public boolean getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    protected CountryEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        countryId = in.readInt();
        nameCn = in.readString();
        namePingyin = in.readString();
        nameEn = in.readString();
        lang = in.readString();
        areaCode = in.readString();
        country = in.readString();
        requestProxy = in.readInt();
        isCheck = in.readByte() != 0;
    }

    public static final Creator<CountryEntity> CREATOR = new Creator<CountryEntity>() {
        @Override
        public CountryEntity createFromParcel(Parcel in) {
            return new CountryEntity(in);
        }

        @Override
        public CountryEntity[] newArray(int size) {
            return new CountryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(countryId);
        dest.writeString(nameCn);
        dest.writeString(namePingyin);
        dest.writeString(nameEn);
        dest.writeString(lang);
        dest.writeString(areaCode);
        dest.writeString(country);
        dest.writeInt(requestProxy);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

}
