// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): result of a bond request.
package cn.wandersnail.bluetooth;

public interface BtBondStateCallback {
    void onSuccess();
}
