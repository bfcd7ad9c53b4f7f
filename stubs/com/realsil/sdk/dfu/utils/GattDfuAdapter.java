// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): a DFU over GATT. initialize reports
// STATE_INIT_OK; a procedure reports progress over the bytes of the image file to its end, then success.
// The image the watch gets is printed ("watch <- ...").
package com.realsil.sdk.dfu.utils;

import android.content.Context;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

import java.io.File;

public class GattDfuAdapter extends DfuAdapter {
    private static GattDfuAdapter sInstance;
    private DfuHelperCallback mCallback;

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (sInstance == null) sInstance = new GattDfuAdapter();
        return sInstance;
    }

    public boolean initialize(DfuHelperCallback callback) {
        mCallback = callback;
        if (callback != null) callback.onStateChanged(STATE_INIT_OK);
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return new OtaDeviceInfo();
    }

    public boolean startOtaProcedure(DfuConfig config, OtaDeviceInfo info, boolean needCheck) {
        DfuHelperCallback cb = mCallback;
        String path = config.getBinParameters() == null ? null : config.getBinParameters().getFilePath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            if (cb != null) cb.onError(1, 1);
            return false;
        }
        int total = (int) file.length();
        System.out.println("watch <- firmware " + path + " (" + total + " bytes)");
        if (cb != null) {
            for (int sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
                cb.onProgressChanged(new DfuProgressInfo(sent, total));
            }
            cb.onProgressChanged(new DfuProgressInfo(total, total));
            cb.onProcessStateChanged(PROGRESS_IMAGE_ACTIVE_SUCCESS, null);
        }
        return true;
    }
}
