/*
 * Holds a user's avatar link and nickname as a mutable pair, both null until their setters run;
 * toString quotes each value and prints 'null' for one not yet set.
 */
package com.sysadex.wear.sdk.v2.bean;

public class WeChatUserInfo {
    private String headImgUrl;  //用户头像链接
    private String nickName;    //用户昵称

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "WeChatUserInfo{" +
                "headImgUrl='" + headImgUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
