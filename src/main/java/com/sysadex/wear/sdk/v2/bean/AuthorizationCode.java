/*
 * Carries a string code and an int type value, filled either by the two-argument constructor or by
 * the no-argument constructor plus setters, with toString printing both.
 */
package com.sysadex.wear.sdk.v2.bean;

public class AuthorizationCode {
    private String code; //授权码
    private int type; //授权码类型

    /**
     * Leaves code null and type 0 until the setters are called.
     */
    public AuthorizationCode() {
        super();
    }

    public String getCode() {
        return this.code;
    }

    public int getType() {
        return this.type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AuthorizationCode{" +
                "code='" + code + '\'' +
                ", type=" + type +
                '}';
    }

    public AuthorizationCode(String code, int type) {
        this.code = code;
        this.type = type;
    }

}
