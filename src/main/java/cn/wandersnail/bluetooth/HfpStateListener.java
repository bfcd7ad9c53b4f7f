package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * HFP 状态监听器接口
 */
public interface HfpStateListener {
    /**
     * HFP 设备连接成功时调用
     */
    void onHfpConnected(BluetoothDevice device);

    /**
     * HFP 设备断开连接时调用
     */
    void onHfpDisconnected(BluetoothDevice device);

    /**
     * HFP 设备正在连接时调用
     */
    void onHfpConnecting(BluetoothDevice device);

    /**
     * HFP 设备正在断开连接时调用
     */
    void onHfpDisconnecting(BluetoothDevice device);

    /**
     * HFP 错误时调用
     */
    void onHfpError(String errorMessage);
}
