// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): progress of a transfer.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private final int bytesSent;
    private final int totalBytes;

    public DfuProgressInfo(int bytesSent, int totalBytes) {
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    public int getProgress() {
        return totalBytes == 0 ? 100 : (int) (bytesSent * 100L / totalBytes);
    }
}
