package com.daltenix.ctc.interfaces;

/**
 * Text answer of a request, or its failure.
 */
public interface IChatCallback {
    void onFail(int code, String msg);

    void onSuccess(String result);
}
