/*
 * Receives network-related reports from the watch. Each method is an empty default, so subclasses
 * override only what they handle.
 */
package com.tordalia.sdk.wear.callback;

public abstract class WearTcpCallback {
    public void onDataReported(byte[] bytes) {
    }


    public void onConnectNetworkReported(String ip, int port) {
    }


    public void onResolveDomainReported(String url) {
    }

    public void onDisconnectNetworkReported() {
    }


    public void onDownloadNetDataReported(int progress) {
    }

    /**
     * The socket type arrives as one byte, widened to int.
     */
    public void onSocketTypeReported(int oneByteContent) {

    }

    /**
     * The protocol arrives as one byte, widened to int.
     */
    public void onProtocolReported(int oneByteContent) {

    }
}
