// Stand-in for the ZH bracelet SDK (com.zjw.zhbraceletsdk): connection events.
package com.zjw.zhbraceletsdk.listener;

public interface ConnectorListener {
    void onConnect();

    void onDisconnect();

    void onConnectFailed();
}
