// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): the DFU adapter and its callback.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {
    public static final int STATE_INIT_OK = 0x0102;
    public static final int PROGRESS_IMAGE_ACTIVE_SUCCESS = 0x0102;

    public abstract static class DfuHelperCallback {
        public void onStateChanged(int state) {}
        public void onTargetInfoChanged(OtaDeviceInfo info) {}
        public void onProgressChanged(DfuProgressInfo progressInfo) {}
        public void onProcessStateChanged(int state, Throughput throughput) {}
        public void onError(int type, int errorCode) {}
    }
}
