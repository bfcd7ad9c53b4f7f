// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): what the target reported.
package com.realsil.sdk.dfu.model;

public class OtaDeviceInfo {
    public int getProtocolType() {
        return 0;
    }
}
