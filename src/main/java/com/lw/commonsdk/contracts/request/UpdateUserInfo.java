package com.lw.commonsdk.contracts.request;

/**
 * 修改用户信息的请求体；birthday 为秒，stature 厘米，weight 千克，sex 1 男 2 女
 */
public class UpdateUserInfo {
    private String avatar;
    private long birthday;
    private String nickname;
    private int sex;
    private int stature;
    private double weight;

    public UpdateUserInfo(String avatar, long birthday, String nickname, int sex, int stature, double weight) {
        this.avatar = avatar;
        this.birthday = birthday;
        this.nickname = nickname;
        this.sex = sex;
        this.stature = stature;
        this.weight = weight;
    }
}
