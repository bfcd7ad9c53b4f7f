package com.vellario.wear.sdk.ifs;

/**
 * 流数据头回调
 */
public interface OnStreamListener {

    void readStreamSuccess(int fmCmd, int type, int bodyVersion, int dataLength, int number, int allDataLength);
}
