// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): firmware/dial upgrade. No watch is reached: progress is reported over the file's bytes to 100, then success; a missing file is error type 1 code 1.
package com.htsmart.wristband2.dfu;

import android.content.Context;
import java.io.File;

public class DfuManager {
    private final Context context;
    private DfuCallback callback;
    public DfuManager(Context context) { this.context = context; }
    public void setDfuCallback(DfuCallback callback) { this.callback = callback; }
    public boolean init() { return true; }
    public void start(String path, boolean isFirmware) { run(path); }
    public void upgradeFirmware(String path, boolean isFirmware) { run(path); }
    private void run(String path) {
        if (callback == null) return;
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onError(1, 1);
            return;
        }
        callback.onStateChanged(1, false);
        long total = file.length();
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            callback.onProgressChanged((int) (sent * 100 / total));
        }
        callback.onProgressChanged(100);
        callback.onSuccess();
    }
}
