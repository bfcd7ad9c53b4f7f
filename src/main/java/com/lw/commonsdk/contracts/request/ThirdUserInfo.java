package com.lw.commonsdk.contracts.request;

/**
 * 第三方登录用户信息
 */
public class ThirdUserInfo {
    private String userIdentify;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String avatar;
    private String privilege;
    private boolean isGuest;

    public ThirdUserInfo() {
    }

    public ThirdUserInfo(String userIdentify, String nickname, int sex, String province, String city,
                         String country, String avatar, String privilege, boolean isGuest) {
        this.userIdentify = userIdentify;
        this.nickname = nickname;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.avatar = avatar;
        this.privilege = privilege;
        this.isGuest = isGuest;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPrivilege() {
        return privilege;
    }

    public boolean isGuest() {
        return isGuest;
    }
}
