/*
 * Pairs an int code with an int connectionHandle, read and written through plain accessors.
 */
package com.sysadex.wear.sdk.v2.bean;

public class ConnectResponse {
    /**
     * Both ints default to 0 when unset, so a fresh object cannot be told apart from one given
     * code 0 and handle 0.
     */
    private int code;
    private int connectionHandle;

    public int getCode() {
        return code;
    }

    public int getConnectionHandle() {
        return connectionHandle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConnectionHandle(int connectionHandle) {
        this.connectionHandle = connectionHandle;
    }

    @Override
    public String toString() {
        return "ConnectResponse{" +
                "code=" + code +
                ", connectionHandle=" + connectionHandle +
                '}';
    }
}
