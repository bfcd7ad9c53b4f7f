/*
 * Byte result codes for a login response: success, error, or no login information.
 */
package com.tordalia.sdk.wear.applicationlayer;

public final class LoginRsp {

    /**
     * 登录成功
     */
    public static final byte LOGIN_RSP_SUCCESS = 0x00;
    /**
     * 登录错误
     */
    public static final byte LOGIN_RSP_ERROR = 0x01;
    /**
     * 无登录信息
     */
    public static final byte LOGIN_LOSS_LOGIN_INFO = 0x02;

}
