// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): JieLi device authorisation.
package com.inuker.bluetooth.library.jieli;

public class RcspAuthManager {
    public interface OnRcspAuthListener {
        void onAuthSuccess();
        void onAuthFailed(int code, String message);
    }
    private static final RcspAuthManager INSTANCE = new RcspAuthManager();
    private boolean authPass;
    public static RcspAuthManager getInstance() { return INSTANCE; }
    public boolean isAuthPass() { return authPass; }
    public void setAuthPass(boolean authPass) { this.authPass = authPass; }
}
