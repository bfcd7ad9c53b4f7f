package com.vellario.wear.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.parse.ResultParse;
import com.vellario.wear.sdk.util.BleUtil;

import java.util.ArrayList;

/**
 * 接收 BleService 发出的连接状态与设备数据广播：服务发现后开始订阅通道，设备数据交给 ResultParse 解析
 */
public class BleReceiver extends BroadcastReceiver {

    private ResultParse resultParse;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "cn.songhaiqing.walle.ble.ACTION_SERVICES_DISCOVERED_DONE":
                // 订阅从AT通道开始，之后依次订阅流数据通道和大数据通道
                BleUtil.subscriptionBle(context, "cn.songhaiqing.walle.ble.internal.ACTION_SUBSCRIPTION_BLE4",
                        CMDHelper.SERVICE_UUID, CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4);
                break;
            case "cn.songhaiqing.walle.ble.ACTION_DEVICE_RESULT":
                if (resultParse == null) {
                    resultParse = new ResultParse(context.getApplicationContext());
                }
                String uuid = intent.getStringExtra("uuid");
                ArrayList<Integer> data = (ArrayList<Integer>) intent.getSerializableExtra("data");
                byte[] srcData = intent.getByteArrayExtra("srcData");
                resultParse.parse(uuid, data, srcData);
                break;
            case "cn.songhaiqing.walle.ble.ACTION_CONNECT_FAIL":
            case "cn.songhaiqing.walle.ble.ACTION_GATT_DISCONNECTED":
                AnyWear.resetCmd();
                if (AnyWear.bleConnectCallback != null) {
                    AnyWear.bleConnectCallback.disconnected(BleUtil.getConnectStatus());
                }
                break;
        }
    }
}
