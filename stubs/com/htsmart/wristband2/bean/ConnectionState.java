// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): link states.
package com.htsmart.wristband2.bean;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
