package com.daltenix.ctc.interfaces;

/**
 * Receives each piece of a streamed answer as it arrives.
 */
public interface ISimpleCallback {
    void onSuccess(String result);
}
