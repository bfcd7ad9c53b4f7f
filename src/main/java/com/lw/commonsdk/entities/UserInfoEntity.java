package com.lw.commonsdk.entities;

/**
 * 登录/用户信息；birthday 为秒或毫秒，stature 厘米，weight 千克，sex 1 男 2 女，isGuide 1 需填写资料
 */
public class UserInfoEntity {
    private String userId;
    private String token;
    private String username;
    private String nickname;
    private String avatar;
    private long birthday;
    private int stature;
    private double weight;
    private int sex;
    private int isGuide;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getStature() {
        return stature;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getSex() {
        return sex;
    }

    public int getIsGuide() {
        return isGuide;
    }
}
