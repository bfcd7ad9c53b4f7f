package com.vellario.wear.sdk.util;

import android.content.Context;
import android.content.Intent;

import com.vellario.wear.sdk.service.BleService;

/**
 * 与 BleService 之间的桥：连接状态、当前设备，以及发给服务的内部广播
 */
public class BleUtil {

    /**
     * 当前（或最近一次）连接设备的名称与地址
     */
    public static String bleName;
    public static String bleAddress;

    /**
     * 连接状态：0 断开，1 连接中，2 已连接，3 连接失败或蓝牙已关闭
     */
    private static int connectStatus;

    public static int getConnectStatus() {
        return connectStatus;
    }

    public static void setConnectStatus(int status) {
        connectStatus = status;
    }

    /**
     * 请求服务写入数据；写入完成后等待 ACTION_RESULT_FINISH 再执行队列中的下一条
     */
    public static void broadcastWriteBle(Context context, String notifyServiceUuid, String notifyCharacteristicUuid,
                                         String writeServiceUuid, String writeCharacteristicUuid, byte[] data,
                                         boolean segmentation, boolean immediately) {
        Intent intent = new Intent("cn.songhaiqing.walle.ble.internal.ACTION_WRITE_BLE");
        intent.putExtra("EXTRA_DATA_NOTIFY_SERVICE_UUID", notifyServiceUuid);
        intent.putExtra("EXTRA_DATA_NOTIFY_CHARACTERISTIC_UUID", notifyCharacteristicUuid);
        intent.putExtra("EXTRA_DATA_WRITE_SERVICE_UUID", writeServiceUuid);
        intent.putExtra("EXTRA_DATA_WRITE_CHARACTERISTIC_UUID", writeCharacteristicUuid);
        intent.putExtra("EXTRA_DATA_WRITE_SEGMENTATION", segmentation);
        intent.putExtra("EXTRA_DATA", data);
        intent.putExtra("EXTRA_DATA_IMMEDIATELY", immediately);
        send(context, intent);
    }

    /**
     * 请求服务订阅一个通知通道
     */
    public static void subscriptionBle(Context context, String action, String serviceUuid, String characteristicUuid) {
        Intent intent = new Intent(action);
        intent.putExtra("EXTRA_DATA_SERVICE_UUID", serviceUuid);
        intent.putExtra("EXTRA_DATA_SEGMENTATION_UUID", characteristicUuid);
        send(context, intent);
    }

    /**
     * 请求服务断开当前设备
     */
    public static void breakDevice(Context context) {
        send(context, new Intent("cn.songhaiqing.walle.ble.internal.ACTION_DISCONNECT_DEVICE"));
    }

    /**
     * 启动服务并连接设备
     */
    public static void connectDevice(Context context, String deviceName, String mac, boolean isScanConnected, String pid) {
        bleName = deviceName;
        Intent intent = new Intent(context, BleService.class);
        intent.putExtra("macAddress", mac);
        context.startService(intent);
    }

    /**
     * 当前结果已处理完，服务可以执行队列中的下一条
     */
    public static void finishResult(Context context) {
        send(context, new Intent("cn.songhaiqing.walle.ble.internal.ACTION_RESULT_FINISH"));
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
