package com.lw.commonsdk.entities;

/**
 * 上传头像结果
 */
public class UserAvatarEntity {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
