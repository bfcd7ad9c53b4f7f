// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): JieLi dial install listener.
package com.inuker.bluetooth.library.jieli.dial;

public class JLWatchHolder {
    public interface OnSetJLWatchDialListener {
        void onStart();
        void onProgress(int progress);
        void onComplete(String watchPath);
        void onFiled(int code, String errorMsg);
    }
}
