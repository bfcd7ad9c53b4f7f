// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): progress of a network-module OTA.
package com.jieli.jl_rcsp.interfaces.network;

public interface OnNetworkOTACallback {
    void onStart();
    void onProgress(int progress);
    void onCancel();
    void onStop();
    void onError(int code, String message);
}
