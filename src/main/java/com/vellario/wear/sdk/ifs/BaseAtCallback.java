package com.vellario.wear.sdk.ifs;

/**
 * AT指令的结果回调，按结果类型分别回调
 */
public interface BaseAtCallback {

    void OnStringResult(String rsp);

    void OnIntegerResult(int deviceState);

    void OnLongResult(Long rsp);

    void OnEmptyResult();

    void OnBooleanResult(boolean rsp);

    void OnError(String error);
}
