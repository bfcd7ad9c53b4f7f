/*
 * Runs as an Android service that holds one BLE GATT connection to a wearable and turns queued
 * read and write requests into GATT operations. A connect starts from a start intent or an
 * internal broadcast. Requests arrive as internal broadcasts and go into a BleMessageQueue, which
 * calls back into readBluetooth and writeBluetooth through the BleExecute interface; the queue
 * moves on when a finish broadcast arrives or an operation gives up. GATT callbacks update the
 * shared connect status in BleUtil and rebroadcast notifications as device results. Each of three
 * notification subscriptions schedules the next, and the last one leads to either a bind key or an
 * MTU exchange before success is reported. Two Rx timers bound the connect attempt and the setup
 * phase, and after a disconnect closeBlueTooth resets the GATT handle, the queue and the setup
 * timer.
 */
package com.vellario.wear.sdk.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.AnyWearConfig;
import com.vellario.wear.sdk.ifs.BleConnectCallback;
import com.vellario.wear.sdk.ifs.OnMtuCallback;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.receiver.BleReceiver;
import com.vellario.wear.sdk.util.BleUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Implements BleMessageQueue.BleExecute so that the queue created in onCreate can run its tasks
 * through messageQueueRead and messageQueueWrite.
 */
public class BleService extends Service implements BleMessageQueue.BleExecute {

    /**
     * These values are written through BleUtil.setConnectStatus; connect also treats status 3,
     * which the failure and adapter-off paths set, as a state from which a new attempt may start.
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    /**
     * Looked up by MAC address in connect before the adapter is asked to build a remote device.
     */
    private Map<String,BluetoothDevice> deviceMap;
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The single live connection: connectBle sets it and closeBlueTooth nulls it, so callers check
     * it for null before use.
     */
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceAddress;
    private BleReceiver bleReceiver;
    private Context context;
    /**
     * Set just before each connect call and subtracted from the current time once the link is up,
     * so that the log shows how long the connection took.
     */
    private long connectTimeTag;//连接时间标志
    private BluetoothGattCharacteristic notifyCharacteristic2,notifyCharacteristic4,notifyCharacteristic6;
    /**
     * mDisposable is the 30-second setup timer from syncOutTime and is cancelled by dispose;
     * mFindGattDisposable is the 10-second connect timer from findGattOutTime and is cancelled on
     * the first connection state change.
     */
    private Disposable mDisposable,mFindGattDisposable;
    /**
     * Runs delayed single writes and retry attempts on its own background thread; onDestroy
     * cancels it, and any tasks not yet run are dropped.
     */
    private Timer timer;
    private BleMessageQueue bleMessageQueue;
    /**
     * Guards the executed-success and executed-failed broadcasts: either one is sent only while
     * this is false, and it is then set back to true, so an operation reports at most once.
     */
    private boolean operationDone = true;
    /**
     * Replaced by every start intent and every connect broadcast, even with null, and sent to the
     * device after the last subscription for names on the bind-key list.
     */
    private String bindKeys;
    /**
     * Name taken from the connect broadcast, used as BleUtil.bleName when the GATT device reported
     * no name.
     */
    String blueToothName = "";
    /**
     * Sets up everything before any command arrives: the internal command receiver, the timer, the
     * device cache, the queue bound to this service, a listener for the adapter being switched
     * off, and a BleReceiver for the result actions that this service broadcasts from its GATT
     * callback.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("onCreate");
        LogUtils.d("注册广播服务");
        context = getApplicationContext();
        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_READ_BLE");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_WRITE_BLE");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_SUBSCRIPTION_BLE4");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_CONNECT_DEVICE");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_DISCONNECT_DEVICE");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_START_SCAN");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_STOP_SCAN");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.ACTION_RESULT_FINISH");
        broadcastFilter.addAction("cn.songhaiqing.walle.ble.internal.SET_MTU");
        // Goes through registerInternalReceiver so that, on newer platforms, the command actions
        // are not exported to other apps.
        registerInternalReceiver(broadcastReceiver,broadcastFilter);
        timer = new Timer();
        deviceMap = new HashMap<>();
        // The queue keeps this service as its executor, so a queued task runs through
        // messageQueueRead or messageQueueWrite.
        bleMessageQueue = new BleMessageQueue(this);
        //监听蓝牙开关状态
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bleStatusBroadcastReceiver, intentFilter);

        bleReceiver = new BleReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("cn.songhaiqing.walle.ble.ACTION_CONNECTED_SUCCESS");
        intentFilter1.addAction("cn.songhaiqing.walle.ble.ACTION_CONNECT_FAIL");
        intentFilter1.addAction("cn.songhaiqing.walle.ble.ACTION_GATT_DISCONNECTED");
        intentFilter1.addAction("cn.songhaiqing.walle.ble.ACTION_SERVICES_DISCOVERED_DONE");//注册服务成功,开始配置
        intentFilter1.addAction("cn.songhaiqing.walle.ble.ACTION_DEVICE_RESULT");
        registerInternalReceiver(bleReceiver,intentFilter1);
    }

    /**
     * From API 33 the flagged overload is used with RECEIVER_NOT_EXPORTED, so only this app can
     * deliver these actions; older versions fall back to the two-argument call.
     */
    private void registerInternalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }


    /**
     * A null intent, such as the one the system passes when it restarts the service, does nothing.
     * Otherwise the bind key is always replaced, and a connect starts only for a non-empty
     * macAddress. The return value is left to the base class.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //开始连接蓝牙
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        String macAddress = intent.getStringExtra("macAddress");
        bindKeys = intent.getStringExtra("bindKey");
        if(!TextUtils.isEmpty(macAddress)){
            connectTimeTag = System.currentTimeMillis();
            LogUtils.d("第一次进入服务开始连接" + macAddress);
            connect(macAddress);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Disconnects before closing the GATT, cancels both the connect timer and the java.util.Timer
     * so that pending retries and delayed writes can't fire, clears the static address and name in
     * BleUtil, empties and drops the queue, then unregisters the three receivers from onCreate.
     */
    @Override
    public void onDestroy() {
        BleConfig.setIsMTU(false);
        LogUtils.e("Service onDestroy");
        if (mFindGattDisposable != null) {
            mFindGattDisposable.dispose();
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        closeBlueTooth();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        BleUtil.bleAddress = null;
        BleUtil.bleName = null;
        if (bleMessageQueue != null) {
            bleMessageQueue.clear();
            bleMessageQueue = null;
        }
        unregisterReceiver(broadcastReceiver);//解绑广播服务
        unregisterReceiver(bleStatusBroadcastReceiver);
        unregisterReceiver(bleReceiver);
        super.onDestroy();
    }



    /**
     * Dispatches the internal command actions; reads and writes are not run here but added to
     * bleMessageQueue, which starts them one at a time.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                // The finish signal advances the queue to its next task.
                case "cn.songhaiqing.walle.ble.internal.ACTION_RESULT_FINISH":
                    bleMessageQueue.next();
                    break;
                // Subscribes one notification characteristic; subscriptionUUID then sends this
                // same action again for the next characteristic in the chain.
                case "cn.songhaiqing.walle.ble.internal.ACTION_SUBSCRIPTION_BLE4":
                    LogUtils.d("进入通道,准备注册"+BleConfig.getIsMTU());
                    String serviceUUID1 = intent.getStringExtra("EXTRA_DATA_SERVICE_UUID");
                    String starUUID = intent.getStringExtra("EXTRA_DATA_SEGMENTATION_UUID");
                    subscriptionUUID(serviceUUID1, starUUID);
                    break;
                // A write task carries both a write target and a notify target, because
                // writeAndNotify enables notification on the notify characteristic before it
                // writes.
                case "cn.songhaiqing.walle.ble.internal.ACTION_WRITE_BLE":
                    String notifyServiceUUID = intent.getStringExtra("EXTRA_DATA_NOTIFY_SERVICE_UUID");
                    String notifyUuid = intent.getStringExtra("EXTRA_DATA_NOTIFY_CHARACTERISTIC_UUID");
                    String writeServiceUUID = intent.getStringExtra("EXTRA_DATA_WRITE_SERVICE_UUID");
                    String writeUuid = intent.getStringExtra("EXTRA_DATA_WRITE_CHARACTERISTIC_UUID");
                    boolean segmentation = intent.getBooleanExtra("EXTRA_DATA_WRITE_SEGMENTATION",false);
                    byte[] value = intent.getByteArrayExtra("EXTRA_DATA");
                    boolean immediately = intent.getBooleanExtra("EXTRA_DATA_IMMEDIATELY",false);
                    // The fifth argument is true here and false for reads, which tells the two
                    // task kinds apart in the queue.
                    bleMessageQueue.addTask(writeServiceUUID,writeUuid,notifyServiceUUID,notifyUuid,true,value,segmentation,immediately);
                    break;
                case "cn.songhaiqing.walle.ble.internal.ACTION_READ_BLE":
                    String uuidServices = intent.getStringExtra("EXTRA_DATA_READ_SERVICE_UUID");
                    String uuidCharacteristic = intent.getStringExtra("EXTRA_DATA_READ_CHARACTERISTIC_UUID");
                    boolean immediately1 = intent.getBooleanExtra("EXTRA_DATA_IMMEDIATELY",false);
                    // Reads carry no notify target and no data.
                    bleMessageQueue.addTask(uuidServices,uuidCharacteristic,null,null,false,null,true,immediately1);
                    break;
                // The name and bind key are both replaced before connecting, and connectTimeTag
                // restarts the duration measurement.
                case "cn.songhaiqing.walle.ble.internal.ACTION_CONNECT_DEVICE":
                    blueToothName = intent.getStringExtra("bluetoothName");
                    String address = intent.getStringExtra("EXTRA_DATA");
                    bindKeys = intent.getStringExtra("bindKey");
                    LogUtils.d("从广播进入服务开始连接"+address);
                    connectTimeTag = System.currentTimeMillis();
                    connect(address);
                    break;
                // Only asks for a disconnect; cleanup follows in onConnectionStateChange, which
                // calls closeBlueTooth.
                case  "cn.songhaiqing.walle.ble.internal.ACTION_DISCONNECT_DEVICE":
                    if(mBluetoothGatt != null){
                        LogUtils.d("进入主动断开设备方法");
                        mBluetoothGatt.disconnect();
                    }

                    break;
                // The MTU size comes from BleConfig, not from the intent.
                case  "cn.songhaiqing.walle.ble.internal.SET_MTU":
                    setMTU(BleConfig.getMTU());
                    break;
            }
        }
    };

    /**
     * Starts a connection only when the adapter reports the GATT profile as disconnected and
     * BleUtil's status is 0 or 3; any other combination is left alone, so a repeated call while a
     * connection is in progress does nothing.
     */
    private void connect(String macAddress){
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if(mBluetoothAdapter != null){

            int profileConnectionState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.GATT);
            if(profileConnectionState == BluetoothProfile.STATE_DISCONNECTED ){
                LogUtils.d("蓝牙设备还未连接,发起连接");
                mBluetoothDeviceAddress = macAddress;
                // initialize returns true when Bluetooth can't be used. Either that or an empty
                // address sets status 3 and reports disconnected(-1) without trying to connect.
                if (initialize() || TextUtils.isEmpty(macAddress)) {
                    LogUtils.d("蓝牙地址无效,关闭连接");
                    BleUtil.setConnectStatus(3);
                    BleConnectCallback bleConnectCallback = AnyWear.bleConnectCallback;
                    if(bleConnectCallback != null){
                        bleConnectCallback.disconnected(-1);
                    }
                    return;
                }
                // A device cached under this address is preferred; otherwise the adapter builds
                // one from the MAC, and getRemoteDevice throws IllegalArgumentException for a
                // malformed address.
                BluetoothDevice device = deviceMap.get(macAddress);
                if(device == null){
                    device = mBluetoothAdapter.getRemoteDevice(macAddress);
                }
                LogUtils.d("获取蓝牙设备成功："+device.getAddress()+"\n蓝牙名字："+device.getName()+"\n当前连接状态："+BleUtil.getConnectStatus());
                // The status moves to connecting before connectGatt, so a second connect that
                // arrives before any callback finds status 1 and does nothing.
                if(BleUtil.getConnectStatus() == STATE_DISCONNECTED || BleUtil.getConnectStatus() == 3){
                    LogUtils.d("进入连接方法");
                    BleConnectCallback bleConnectCallback = AnyWear.bleConnectCallback;
                    if(bleConnectCallback != null){
                        bleConnectCallback.connectLoading();
                    }
                    BleUtil.setConnectStatus(STATE_CONNECTING);
                    connectBle(device);
                }
            }else if(profileConnectionState == BluetoothProfile.STATE_CONNECTED){
                LogUtils.d("蓝牙设备已经连接");
            }
        }else{
            LogUtils.d("mBluetoothAdapter is null");
        }
    }

    /**
     * Returns true on failure and false when Bluetooth is ready: a missing manager, a missing
     * adapter or a switched-off adapter each return true. The manager and adapter are kept in
     * fields, so later calls only check again whether the adapter is enabled.
     */
    private boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                LogUtils.e("mBluetoothManager is null");
                return true;
            }
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            LogUtils.w("蓝牙不可用");
            return true;
        }
        if (!mBluetoothAdapter.isEnabled()){
            LogUtils.w("蓝牙未打开");
            return true;
        }
        if (mBluetoothAdapter == null) {
            LogUtils.e("无法获得蓝牙适配器");
            return true;
        }
        return false;
    }
    /**
     * 执行写入操作
     *
     * @param serviceUUID     蓝牙服务
     * @param characteristicUUID      服务特征值
     */
    public void writeBluetooth(String notifyServiceUUID, String notifyUuid,String serviceUUID, String characteristicUUID,
                               byte[] value, boolean dataSegmentation) {
        // Data is split only when segmentation is requested and the value is longer than
        // BleConfig's MTU; otherwise the whole value goes to writeAndNotify with segmentation
        // false, which writes it after the configured delay.
        if(value.length > BleConfig.getMTU() && dataSegmentation){
            // Chunks are sent from a new thread, so the sleeps between them don't block the
            // caller; each chunk goes to writeAndNotify with segmentation true and is written at
            // once.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    int segmentationIndex = 0;
                    int already = 0;
                    boolean isNext = true;
                    while (isNext) {
                        // The configured sleep comes before every chunk except the first.
                        if (already > 0 && BleConfig.getSegmentationSleepTime() > 0
                        ) {
                            try {
                                Thread.sleep(BleConfig.getSegmentationSleepTime());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        byte[] current;

                        int index;
                        // With index numbering on, every chunk after the first begins with a
                        // one-byte counter and holds MTU-1 data bytes. With MTU 20 and 50 bytes,
                        // chunk one is bytes 0-19, chunk two is counter 0 plus bytes 20-38, and
                        // chunk three is counter 1 plus bytes 39-49, twelve bytes in all.
                        if (BleConfig.isSegmentationAddIndex()
                                && already > 0
                        ) {
                            index = already + BleConfig.getMTU() - 1 > value.length ? value.length - already + 1 :
                                    BleConfig.getMTU();
                            current = new byte[index];
                            // 加入分包索引
                            current[0] = (byte) segmentationIndex++;
                            System.arraycopy(value, already, current, 1, index - 1);
                            // Taking one off before already += index cancels the counter byte, so
                            // already grows only by the index - 1 data bytes that were copied.
                            already--;
                        } else {
                            // Without numbering, each chunk holds up to MTU bytes and the last one
                            // is shorter: MTU 20 and 50 bytes give chunks of 20, 20 and 10.
                            index = already + BleConfig.getMTU() > value.length ? value.length - already :
                                    BleConfig.getMTU();
                            current = new byte[index];
                            System.arraycopy(value, already, current, 0, index);
                        }
                        already += index;
                        writeAndNotify(notifyServiceUUID,notifyUuid,serviceUUID, characteristicUUID, current, true);

                        if (already >= value.length) {
                            isNext = false;
                        }
                    }
                }
            }.start();
        }else{
            writeAndNotify(notifyServiceUUID,notifyUuid,serviceUUID, characteristicUUID, value, false);
        }
    }

    /**
     * 写入数据到设备
     * @param notifyServiceUuid
     * @param notifyUuid
     * @param StartServiceUuid
     * @param StartUuid
     * @param value
     * @param isSegmentation
     */
    private void writeAndNotify(String notifyServiceUuid, String notifyUuid, String StartServiceUuid, String StartUuid, byte[] value, boolean isSegmentation) {
        // Called once per chunk, so the queue's execute time is refreshed for each piece of a
        // segmented write.
        bleMessageQueue.refreshExecuteUpdateTime();
        LogUtils.e("send:"+StringUtil.bytesToHexStr(value));

        final boolean connected = AnyWear.isConnect();
        // When the device is not connected, or when the notify service or characteristic is
        // missing, the whole queue is cleared and its pending tasks are dropped; a null GATT only
        // returns.
        if (!connected) {
            LogUtils.w("Bluetooth  not connected");
            bleMessageQueue.clear();
            return;
        }
        if (mBluetoothGatt == null) {
            LogUtils.e("mBluetoothGatt is null");
            return;
        }

        BluetoothGattService notifyBluetoothGattService =
                mBluetoothGatt.getService(UUID.fromString(notifyServiceUuid));
        if (notifyBluetoothGattService == null) {
            bleMessageQueue.clear();
            return;
        }

        BluetoothGattCharacteristic notifyBluetoothGattCharacteristic =
                notifyBluetoothGattService
                        .getCharacteristic(UUID.fromString(notifyUuid));
        if (notifyBluetoothGattCharacteristic == null) {
            LogUtils.e("notifyBluetoothGattCharacteristic is nul");
            bleMessageQueue.clear();
            return;
        }
        // write the value immediately without response
        if (notifyBluetoothGattCharacteristic.getUuid().equals(UUID.fromString(StartUuid))) {
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(UUID.fromString(StartServiceUuid))
                    .getCharacteristic(UUID.fromString(StartUuid));
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(value);
            writeCharacteristic(characteristic, 0);
            return;
        }

        // 设为通知
        mBluetoothGatt.setCharacteristicNotification(notifyBluetoothGattCharacteristic, false);
        // Switching notification off and then on registers it again locally before each write, and
        // every descriptor of the notify characteristic is then written with the enable value.
        mBluetoothGatt.setCharacteristicNotification(notifyBluetoothGattCharacteristic, true);
        for (BluetoothGattDescriptor notifyDescriptor :
                notifyBluetoothGattCharacteristic.getDescriptors()) {
            notifyDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // A rejected descriptor write advances the queue but does not end this method, so the
            // data write below still goes ahead.
            if (!mBluetoothGatt.writeDescriptor(notifyDescriptor)) {
                LogUtils.e("Change notification status to enable failed");
                bleMessageQueue.next();
            }
        }

        // if is segmentation , we send it immediately
        if (isSegmentation) {
            if (mBluetoothGatt == null && bleMessageQueue != null) {
                bleMessageQueue.clear();
                return;
            }
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(UUID.fromString(StartServiceUuid))
                    .getCharacteristic(UUID.fromString(StartUuid));
            characteristic.setValue(value);
            writeCharacteristic(characteristic, 0);
        } else {
            // A single write waits BleConfig's write delay on the timer thread; the GATT field is
            // checked again when the task runs, because closeBlueTooth may null it during the
            // delay.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mBluetoothGatt == null && bleMessageQueue != null) {
                        bleMessageQueue.clear();
                        return;
                    }
                    BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(UUID.fromString(StartServiceUuid))
                            .getCharacteristic(UUID.fromString(StartUuid));
                    characteristic.setValue(value);
                    writeCharacteristic(characteristic, 0);
                }
            }, BleConfig.getBleWriteDelayedTime());
        }
    }
    //订阅蓝牙通道
    private void subscriptionUUID(String Server, String characteristicUUID) {
        LogUtils.d("注册"+characteristicUUID);
        // The subscription needs the live GATT and the requested service; if either is missing,
        // the chain simply stops.
        BluetoothGatt bluetoothGatt = mBluetoothGatt;
        if(bluetoothGatt == null){
            return;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(UUID.fromString(Server));
        if(gattService == null){
            return;
        }
        // The characteristic and its client-config descriptor are used without null checks, so the
        // UUIDs passed in must exist on the discovered service.
        BluetoothGattCharacteristic notifyCharacteristic = gattService.getCharacteristic(UUID.fromString(characteristicUUID));
        // The descriptor write is issued whatever setCharacteristicNotification returned, but the
        // next step is scheduled only when it returned true.
        boolean canNotify = mBluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CMDHelper.CLIENT_CHARACTERISTIC_CONFIG);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBluetoothGatt.writeDescriptor(descriptor);
        if(canNotify){
            // After 100 ms on a Handler of the calling thread, the case for this characteristic
            // broadcasts a subscription request for the next one, so the three subscriptions run
            // one after another; a UUID that matches no case ends the chain.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (characteristicUUID){
                        case  "c2e6ffb4-e966-1000-8000-bef9c223df6a":
                            LogUtils.d("蓝牙通道4注册成功");
                            BleUtil.subscriptionBle(context, "cn.songhaiqing.walle.ble.internal.ACTION_SUBSCRIPTION_BLE4",Server,"c2e6ffb6-e966-1000-8000-bef9c223df6a");
                            break;
                        case  "c2e6ffb6-e966-1000-8000-bef9c223df6a":
                            LogUtils.d("蓝牙通道6注册成功");
                            BleUtil.subscriptionBle(context, "cn.songhaiqing.walle.ble.internal.ACTION_SUBSCRIPTION_BLE4",Server,"c2e6ffb2-e966-1000-8000-bef9c223df6a");
                            break;
                        case  "c2e6ffb2-e966-1000-8000-bef9c223df6a":
                            LogUtils.d("蓝牙通道2注册成功并且通知设置mtu");
                            // The last subscription cancels the 30-second setup timer started in
                            // onServicesDiscovered, so that timer does not disconnect during the
                            // bind key or MTU step that follows.
                            dispose();
                            if(BleUtil.bleName == null){
                                LogUtils.e("获取设备名称失败,使用"+blueToothName+"赋值");
                                BleUtil.bleName = blueToothName;
                            }
                            // Devices whose name contains one of these fragments are sent the bind
                            // key under a 30-second AnyWearConfig timeout; every other device goes
                            // straight to the MTU exchange.
                            if(BleUtil.bleName.contains("LW39") || BleUtil.bleName.contains("DIZO Watch 2 Sports") || BleUtil.bleName.contains("G20") || BleUtil.bleName.contains("LW Six")
                                    || BleUtil.bleName.contains("PW1") || BleUtil.bleName.contains("LW61")){
                                LogUtils.d("开始请求绑定密钥连接");
                                AnyWear.setBuilder(new AnyWearConfig(new AnyWearConfig.Builder().atOutTime(30000)));
                                AnyWear.sendBindKey(bindKeys,null);
                            }else{
                                setMtuParse();
                            }


                            break;
                    }
                }
            },100);
        }
    }

    /**
     * On success it passes the MTU value to AnyWear.sendMtu and reports connectSuccess with
     * BleUtil's address and name, and setPhoneSystem runs only when a connect callback is
     * registered. On error it only logs, and nothing here tries again.
     */
    private void setMtuParse() {
        AnyWear.setMtu(new OnMtuCallback() {
            @Override
            public void OnError(String msg) {
                LogUtils.d("设置mtu失败," + "重新设置");
            }

            @Override
            public void success(String mtu) {
                AnyWear.sendMtu(mtu);
                BleConnectCallback bleConnectCallback = AnyWear.bleConnectCallback;
                if (bleConnectCallback != null) {
                    bleConnectCallback.connectSuccess(BleUtil.bleAddress, BleUtil.bleName);
                    LogUtils.d("设置mtu成功,通知ui连接成功");
                    AnyWear.setPhoneSystem("AND");
                } else {
                    LogUtils.d("通知连接成功回调为null");
                }
            }
        });
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // Any state change cancels the 10-second connect timer. The broadcast action starts as
        // disconnected and is cleared on success, so a success status with a state other than
        // connected or disconnected sends nothing. A clean disconnect or a failure status sends
        // the disconnected action, and status 133 sends the connect-fail action instead.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.d("onConnectionStateChange status:" + status + " newState:" + newState);
            if(mFindGattDisposable != null){
                mFindGattDisposable.dispose();
            }
            String intentAction = "cn.songhaiqing.walle.ble.ACTION_GATT_DISCONNECTED";
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if(mBluetoothGatt == null){
                        return;
                    }
                    try {
                        // Sleeps 1.6 s on the callback thread before starting discovery; the name
                        // and address are then stored in BleUtil before discovery completes, for
                        // the subscription chain and connectSuccess to read later.
                        Thread.sleep(1600);
                        mBluetoothGatt.discoverServices();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String name = gatt.getDevice().getName();
                    String address = gatt.getDevice().getAddress();
                    LogUtils.d("连接蓝牙成功 ,设备名称:" + name + " MAC地址:"+address+ "连接耗时:" + (System.currentTimeMillis() - connectTimeTag) + "ms");
                    BleUtil.bleName = name;
                    BleUtil.bleAddress = address;
                    intentAction = null;
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    LogUtils.d("蓝牙已经断开,断开状态为------" + status);
                    // Both a clean disconnect and a failure status go through closeBlueTooth,
                    // which resets the status, clears the queue, cancels the setup timer and nulls
                    // the GATT.
                    closeBlueTooth();
                } else {
                    intentAction = null;
                }
            } else {
                LogUtils.d("蓝牙已经断开,断开状态为------" + status);
                // 133: generic GATT error reported by the stack
                if(status == 133){
                    intentAction = "cn.songhaiqing.walle.ble.ACTION_CONNECT_FAIL";
                }
                closeBlueTooth();

            }
            if(intentAction != null){
                sendBroadcast(new Intent(intentAction));
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only GATT_SUCCESS sets the status to connected, broadcasts the discovery-done action
            // and starts the 30-second setup timer; any other status is only logged.
            LogUtils.i("onServicesDiscovered status:" + status);
            switch (status) {
                case BluetoothGatt.GATT_SUCCESS:
                    LogUtils.d("蓝牙服务注册成功------onServicesDiscovered status-----" + status);
                    BleUtil.setConnectStatus(STATE_CONNECTED);
                    Intent intent = new Intent("cn.songhaiqing.walle.ble.ACTION_SERVICES_DISCOVERED_DONE");
                    sendBroadcast(intent);
                    syncOutTime();
                    break;
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Only logs; the negotiated MTU is not written back to BleConfig here.
            super.onMtuChanged(gatt, mtu, status);
            LogUtils.i("onMtuChanged mtu:" + mtu + " status:" + status);
        }

        // Empty, so read results are not passed on by this callback.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
           // Every notification from any subscribed characteristic is passed on through
           // bluetoothUpdate.
           bluetoothUpdate(characteristic);
        }
    };

    private void bluetoothUpdate(BluetoothGattCharacteristic characteristic) {
        // The queue is created again if onDestroy has already nulled it.
        if (bleMessageQueue == null) {
            bleMessageQueue = new BleMessageQueue(this);
        }
        bleMessageQueue.refreshExecuteUpdateTime();
        final String uuid = characteristic.getUuid().toString();
        String bleRece = StringUtil.bytesToHexStr(characteristic.getValue());
        // The same value is sent three ways: the characteristic UUID as a string, a list built by
        // StringUtil, and the raw bytes; setPackage limits delivery to receivers in this app.
        ArrayList list = new ArrayList(StringUtil.bytesToArrayList(characteristic.getValue()));
        LogUtils.e("receive:"+(bleRece));
        Intent intent = new Intent("cn.songhaiqing.walle.ble.ACTION_DEVICE_RESULT");
        intent.putExtra("uuid",uuid);
        intent.putExtra("data",list);
        intent.putExtra("srcData",characteristic.getValue());
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * The GATT is refreshed and closed first, then the status goes to disconnected, pending tasks
     * are cleared and the setup timer is cancelled; the field is nulled last, after refreshData
     * has used it.
     */
    private void closeBlueTooth() {
        if (mBluetoothGatt != null) {
            LogUtils.d("关闭mBluetoothGatt");
            this.refreshData();
            mBluetoothGatt.close();
        }
        BleUtil.setConnectStatus(STATE_DISCONNECTED);
        if(bleMessageQueue != null){
            bleMessageQueue.clear();
        }
        dispose();
        mBluetoothGatt = null;
    }

    /**
     * The 10-second connect timer starts before connectGatt. autoConnect is false, so this is a
     * direct attempt, and TRANSPORT_LE forces the LE transport on dual-mode devices.
     */
    private void connectBle(BluetoothDevice device){
        LogUtils.d("调用mBluetoothGatt开始连接设备");
        findGattOutTime();
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);

    }

    /**
     * Sizes of 20 or less are ignored; otherwise requestMtu is called and its boolean logged, and
     * the negotiated size later arrives in onMtuChanged.
     */
    private void setMTU(int mtu){
        LogUtils.i("setMTU:"+mtu);
        if(mtu<=20){
            LogUtils.d("MTU小于值<=20，忽略设置");
            return;
        }
        if(mBluetoothGatt != null){
            LogUtils.i("MTU设置结果:"+mBluetoothGatt.requestMtu(mtu));
        }
    }

    /**
     * Unless dispose cancels it first, thirty seconds after discovery the link is disconnected on
     * the main thread and connectTimeOut is reported; errors end in the empty handler.
     */
    private void syncOutTime(){

        mDisposable = Flowable.timer(30000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    mBluetoothGatt.disconnect();
                    if(AnyWear.bleConnectCallback != null){
                        LogUtils.d("设备连接超时");
                        AnyWear.bleConnectCallback.connectTimeOut();
                    }
                }, error -> {
                        }
                );
    }

    /**
     * Cancels only the setup timer; the connect timer in mFindGattDisposable is cancelled
     * elsewhere.
     */
    private void dispose(){
        if(mDisposable != null){
            LogUtils.d("关闭定时器");
            mDisposable.dispose();
        }
    }

    /**
     * Reports connectTimeOut ten seconds after connectGatt unless onConnectionStateChange or
     * onDestroy disposes the timer first; it does not disconnect or close the GATT itself.
     */
    private void findGattOutTime(){
        mFindGattDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                        AnyWear.bleConnectCallback.connectTimeOut();
                    }, error -> {
                        }
                );
    }

    /**
     * 执行读取操作
     *
     * @param notifyServiceUuid     蓝牙服务
     * @param notifyUuid      服务特征值
     */
    public void readBluetooth(String notifyServiceUuid, String notifyUuid) {

        // Any missing precondition (not connected, no GATT, or a missing service or
        // characteristic) clears the whole queue rather than failing only this task.
        final boolean connected = AnyWear.isConnect();
        if (!connected) {
            LogUtils.w("Bluetooth  not connected");
            bleMessageQueue.clear();
            return;
        }
        if (mBluetoothGatt == null) {
            bleMessageQueue.clear();
            return;
        }

        BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(UUID.fromString(notifyServiceUuid));
        if (bluetoothGattService == null) {
            bleMessageQueue.clear();
            return;
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString(notifyUuid));
        if (bluetoothGattCharacteristic == null) {
            bleMessageQueue.clear();
            return;
        }
        readCharacteristic(bluetoothGattCharacteristic, 0);
    }

    /**
     * A null GATT returns without a result. A rejected write is tried again on the timer after
     * BleConfig's retry sleep while errorCount is at most the maximum retry number: with a maximum
     * of 3, errorCount runs from 0 to 4, five attempts in all, before the failure path. A maximum
     * of 0 turns retrying off.
     */
    private void writeCharacteristic(BluetoothGattCharacteristic characteristic, int errorCount) {
        if(mBluetoothGatt == null){
            return;
        }
        // A true result from writeCharacteristic means only that the stack accepted the request,
        // not that the device acknowledged it.
        if (mBluetoothGatt.writeCharacteristic(characteristic)) {
            if (!operationDone) {
                operationDone = true;
                sendBroadcast(new Intent("cn.songhaiqing.walle.ble.internal.ACTION_EXECUTED_SUCCESSFULLY"));
            }
        } else {
            LogUtils.e("Bluetooth write failed , retryNumber:" + errorCount);
            if (BleConfig.getMaxRetryNumber() > 0 &&
                    errorCount <= BleConfig.getMaxRetryNumber()) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        writeCharacteristic(characteristic, errorCount + 1);
                    }
                }, BleConfig.getRetrySleepTime());
            } else {
                // The queue is advanced only together with the failure broadcast, so while
                // operationDone is true a final failure neither broadcasts nor advances the queue.
                if (!operationDone) {
                    sendBroadcast(new Intent("cn.songhaiqing.walle.ble.internal.ACTION_EXECUTED_FAILED"));
                    operationDone = true;
                    bleMessageQueue.next();
                }
            }
        }
    }

    /**
     * Queue callback for read tasks; it goes straight to readBluetooth.
     */
    @Override
    public void messageQueueRead(String service, String uuid) {
        readBluetooth(service, uuid);
    }

    /**
     * Passes all six arguments in the same order to writeBluetooth, so the third is used there as
     * the write service UUID and the fourth as the write characteristic UUID.
     */
    @Override
    public void messageQueueWrite(String notifyServiceUuid, String notifyUuid, String startUuid, String startServiceUuid,
                                  byte[] value, boolean isSegmentation) {
        writeBluetooth(notifyServiceUuid, notifyUuid, startUuid, startServiceUuid, value, isSegmentation);
    }

    /**
     * Uses the same retry scheme as writeCharacteristic, counting from errorCount; unlike a write,
     * a missing adapter or GATT clears the whole queue. Each attempt, including each retry,
     * refreshes the queue's execute time.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic, int errorCount) {
        bleMessageQueue.refreshExecuteUpdateTime();
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            LogUtils.w("BluetoothAdapter not initialized(readCharacteristic)");
            bleMessageQueue.clear();
            return;
        }
        if (mBluetoothGatt.readCharacteristic(characteristic)) {
            LogUtils.i("Bluetooth read success");
            if (!operationDone) {
                operationDone = true;
                sendBroadcast(new Intent("cn.songhaiqing.walle.ble.internal.ACTION_EXECUTED_SUCCESSFULLY"));
            }
        } else {
            if (BleConfig.getMaxRetryNumber() > 0 &&
                    errorCount <= BleConfig.getMaxRetryNumber()) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        readCharacteristic(characteristic, errorCount + 1);
                    }
                }, BleConfig.getRetrySleepTime());
            } else {
                if (!operationDone) {
                    sendBroadcast(new Intent("cn.songhaiqing.walle.ble.internal.ACTION_EXECUTED_FAILED"));
                    operationDone = true;
                    bleMessageQueue.next();
                }
            }
        }
    }

    /**
     * 蓝牙开关状态监听
     */
    private final BroadcastReceiver bleStatusBroadcastReceiver = new BroadcastReceiver() {
        // Reacts only to STATE_TURNING_OFF: the status becomes 3 and disconnected is reported with
        // that state constant as its code. The GATT itself is not closed here.
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                LogUtils.i("sdk监听蓝牙状态:"+ state);
                //当系统关闭蓝牙时
                if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                    BleUtil.setConnectStatus(3);
                    if (AnyWear.bleConnectCallback != null) {
                        AnyWear.bleConnectCallback.disconnected(BluetoothAdapter.STATE_TURNING_OFF);
                    }
                }
            }
        }

    };
    /**
     * Invokes the non-public refresh method of BluetoothGatt by reflection before the GATT is
     * closed; failures to find or invoke it are printed and ignored, and the returned flag is not
     * used.
     */
    private void refreshData(){
        try {
            if(mBluetoothGatt != null){
                Method refresh = BluetoothGatt.class.getMethod("refresh");
                if(refresh != null){
                    refresh.setAccessible(true);
                    boolean success = (Boolean) refresh.invoke(mBluetoothGatt);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
