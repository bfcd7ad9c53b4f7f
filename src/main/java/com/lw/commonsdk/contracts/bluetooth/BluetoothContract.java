package com.lw.commonsdk.contracts.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.contracts.RequestContract;

import java.lang.reflect.Method;

/**
 * 经典蓝牙配对：发起配对与解除配对
 */
public interface BluetoothContract {

    interface View extends RequestContract.View {
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * 未配对的设备发起配对
         */
        public void createBond(BluetoothDevice device) {
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                LogUtils.d("发起BT配对：" + device.getAddress());
                device.createBond();
            }
        }

        /**
         * 解除与该地址设备的配对；removeBond 是隐藏方法，经反射调用
         */
        public void removeBond(String address) throws Exception {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            if (device.getBondState() != BluetoothDevice.BOND_NONE) {
                Method method = BluetoothDevice.class.getMethod("removeBond");
                method.invoke(device);
            }
        }
    }
}
