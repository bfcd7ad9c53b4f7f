// Stand-in for the Veepoo SDK (com.veepoo.protocol): the watch's data channel is open (state 0 = success).
package com.veepoo.protocol.listener.base;

public interface INotifyResponse {
    void notifyState(int state);
}
