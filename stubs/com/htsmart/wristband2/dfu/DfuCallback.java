// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): progress of a firmware or dial upgrade.
package com.htsmart.wristband2.dfu;

public interface DfuCallback {
    void onStateChanged(int state, boolean cancelable);
    void onProgressChanged(int progress);
    void onError(int errorType, int errorCode);
    void onSuccess();
}
