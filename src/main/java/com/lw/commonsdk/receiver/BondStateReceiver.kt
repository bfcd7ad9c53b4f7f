/*
 * Reacts to Bluetooth broadcasts by their action. A device-found broadcast hands the discovered
 * device to a presenter to request bonding. Bond-state and headset connection broadcasts are only
 * logged, and any action with no matching branch is ignored.
 */
package com.lw.commonsdk.receiver

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.contracts.bluetooth.BluetoothContract

/**
 * 广播 - 绑定状态
 */
class BondStateReceiver :BroadcastReceiver(){
    /**
     * Created once per receiver instance, and every discovered device is passed to this same
     * presenter.
     */
    private val presenter: BluetoothContract.Presenter =  BluetoothContract.Presenter()
    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is asserted non-null, so a null intent throws before any branch runs.
        when (intent!!.action) {
            // 接收到搜索到设备的广播
            BluetoothDevice.ACTION_FOUND -> {
                // The extra may be absent, in which case the let below skips bonding.
                val device =intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                LogUtils.d("111111------device:${device?.address}")
                device?.let {
                    // Bonding is requested for each found device with no filtering, so every
                    // discovery broadcast triggers one call.
                    presenter.createBond(it)
                }
            }
            // 绑定状态广播 - 未配对 - 正在配对 - 已配对
            BluetoothDevice.ACTION_BOND_STATE_CHANGED->{
                val devise =intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                //绑定状态
                val bindStatus = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,-1)
                when(bindStatus){
                    BluetoothDevice.BOND_NONE ->{LogUtils.d("解除BT配对")}//BT配对已被移除
                    BluetoothDevice.BOND_BONDING ->{LogUtils.d("正在BT配对")}//正在配对
                    BluetoothDevice.BOND_BONDED ->{LogUtils.d("BT配对成功")}//配对成功
                }
            }
            // BT耳机连接状态广播
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED->{
                val device =intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Only the connected state is logged; any other state, or the -1 default, falls
                // through silently.
                val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE,-1)
                when(state){
                    BluetoothProfile.STATE_CONNECTED->{LogUtils.d("BT耳机配对成功")}
                }
            }
            // BTA2DP 的连接状态广播
            BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED->{
                when(intent.getIntExtra(BluetoothProfile.EXTRA_STATE,-1)){
                    // 连接时的广播
                    BluetoothA2dp.STATE_CONNECTED->{}
                }
            }
        }
    }
}
