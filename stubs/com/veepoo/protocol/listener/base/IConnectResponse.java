// Stand-in for the Veepoo SDK (com.veepoo.protocol): result of a connect (code 0 = success).
package com.veepoo.protocol.listener.base;

public interface IConnectResponse {
    void connectState(int code, boolean isOadModel);
}
