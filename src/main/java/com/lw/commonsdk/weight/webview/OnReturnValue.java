/*
 * A callback that receives one value of type T when it is ready.
 */
package com.lw.commonsdk.weight.webview;

public interface OnReturnValue<T> {
    void onValue(T value);
}
