// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): result of an SPP connect.
package cn.wandersnail.bluetooth;

public interface ConnectCallback {
    void onSuccess();

    void onFail(String errMsg, Throwable throwable);
}
