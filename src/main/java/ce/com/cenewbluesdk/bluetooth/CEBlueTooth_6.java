package ce.com.cenewbluesdk.bluetooth;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.k6.K6_Action;
import ce.com.cenewbluesdk.proxy.SendFileNewChannelResult;
import ce.com.cenewbluesdk.queue.ProtocolConfig;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.CrcUtil;
import ce.com.cenewbluesdk.uitl.DebugLog;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CEBlueTooth_6 extends CEBlueToothBase {

    private static String TAG = "CEBlueTooth_5";
    byte channelHeader;
    private boolean connected = false;
    private List<BluetoothGattService> services = null;
    private List<BluetoothGattCharacteristic> writeCharacteristics = new ArrayList<>();
    private List<BluetoothGattCharacteristic> notifyCharacteristics = new ArrayList<>();
    private Context context;
    private BluetoothGatt mBluetoothGatt;
    private String serviceUuid;  // UUID as String
    private BluetoothAdapter bluetoothAdapter;
    private String lastReceivedHex;
    private byte[] lastSentData;
    // 服务发现超时（15 秒）
    private static final int SERVICE_TIMEOUT_MS = 15000;
    // Timeout for connection attempt in milliseconds (35 seconds)
    private static final int CONNECT_TIMEOUT_MS = 35000;
    //操作队列
    private ArrayDeque<BluetoothRequest> requestQueue = new ArrayDeque<>();
    /**
     * The Handler is bound to the looper of the thread that constructs this object.
     */
    private Handler handler = new Handler();
    private ServiceTimeoutTask serviceTimeoutTask = new ServiceTimeoutTask();
    /**
     * Starting at true keeps the queue blocked until onServicesDiscovered clears it. Requests
     * added earlier wait instead of running before discovery.
     */
    private volatile boolean operationInProgress = true;
    private boolean pendingRetry = false;
    // Minimum MTU size
    private static int mtuPayloadSize = 23;
    public int writeIndex = 1;
    private SendFileNewChannelResult sendFileCallback;
    private byte[] fileData;

    public CEBlueTooth_6(Context context, String serviceUuid) {
        this.serviceUuid = serviceUuid;
        this.context = context;
        // With a null context the adapter stays null, and connect and connectByMac then return
        // without connecting.
        if (context == null) {
            return;
        }
        this.bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Log.e("111111", "CEBlueTooth_6");
    }


    // File transfer related variables
    private int fileOffset = 0;
    private int sentBytes = 0;
    private Map<Integer, List<byte[]>> packetMap = new LinkedHashMap<>();
    int currentIndex = 0;
    int totalPackets = 0;
    private boolean transferring = false;
    private boolean sendingFile = false;
    long lastProgressTime = 0L;
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Lg.d(TAG,
                    "uuid =" + characteristic.getUuid().toString() + "数据值变化回复的 value: " +
                            ByteUtil.byteArrHexToString(characteristic.getValue()));
            // b004 carries the acks for the file transfer. All other notifications go to the
            // general data path.
            if (characteristic.getUuid().equals(UUID.fromString("0000b004-0000-1000-8000-00805f9b34fb"))) {
                handleChannelResponse(characteristic.getValue());
            } else {
                handleCharacteristicValue(characteristic);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                handleCharacteristicValue(characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            byte[] sentData = lastSentData;

            if (status == BluetoothGatt.GATT_SUCCESS) {
                operationInProgress = false;
                // 继续取一条，写数据
                if (characteristic.getUuid().equals(UUID.fromString("0000b003-0000-1000-8000-00805f9b34fb"))) {
                    processQueue();
                } else {
                    processQueue();
                    onWriteSuccess(sentData);
                }
            } else {
                if (!transferring) {
                    operationInProgress = false;
                    onWriteFailed(sentData);
                }

            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            Lg.e(TAG, "外部 onConnectionStateChange newState ：" + newState + String.format("  %s != %s", gatt == null ? "null" : gatt.getDevice(), mBluetoothGatt == null ? "null" : mBluetoothGatt.getDevice()));
            // Callbacks from a GATT instance that has been replaced or closed are dropped. This is
            // why connect closes any old instance before creating a new one.
            if (gatt != mBluetoothGatt) {
                Lg.e(String.format("%s != %s", gatt == null ? "null" : gatt.getDevice(), mBluetoothGatt == null ? "null" : mBluetoothGatt.getDevice()));
                Lg.e(TAG, "New_First!!!");
                return;
            }

            try {
                Lg.e(TAG, "onConnectionStateChange：" + " newState = " + newState + " status " + status);
                DebugLog.logWithTag("CEBlueTooth_6", "onConnectionStateChange:" + "\t newState = " + newState + " status " + status);
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    mBluetoothGatt = gatt;
                    // Status 133 or 129 is treated as a failed connection even though the new
                    // state is connected.
                    if (status == 133 || status == 129) {
                        connected = false;
                        setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);
                    } else {
                        connected = true;
                        discoverServices();
                    }

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);
                    // Queued requests belong to the dropped link. They are cleared so they are not
                    // sent on a later connection.
                    synchronized (CEBlueTooth_6.this) {
                        requestQueue.clear();
                    }
                    connected = false;
                    sendingFile = false;
                    // A zero status skips the close here. A nonzero status closes the instance and
                    // clears mMluetoothGatt.
                    if (status > 0) {
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.close();
                            mBluetoothGatt = null;
                        }
                    }

                } else {
                    connected = false;
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);


            DebugLog.log("Notify 开启状态： " + status + " ：   readCharaSize: " + notifyCharacteristics.size() + "  uuid " + descriptor.getCharacteristic().getUuid().toString());
            // 队列
            if (notifyCharacteristics.size() > 0) {
                notifyCharacteristics.remove(0);
                operationInProgress = false;
                processQueue();
                if (notifyCharacteristics.size() == 0) {
                    cancelServiceTimeout();
                    setConnectState(K6_Action.RCVD.BLUE_CONNECTED);
                }
            }
        }


        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.e(TAG, "onMtuChanged " + mtu);
            try {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.e("qob", "onMtuChanged SUCCESS" + mtu);
                    // The ATT header takes 3 bytes of the MTU, and the rest is rounded down to a
                    // multiple of 20. For example, MTU 500 gives 497 and then 480; MTU 185 gives
                    // 180; MTU 103 gives 100, which falls back to 20.
                    mtuPayloadSize = mtu - 3;
                    mtuPayloadSize = (mtuPayloadSize / 20) * 20;
                    if (mtuPayloadSize <= 100) {
                        mtuPayloadSize = 20;
                    }
                    ProtocolConfig.mtu = mtuPayloadSize;
                    Log.e(TAG, "onMtuChanged CEProtocolB.MTU=" +
                            ProtocolConfig.mtu);
                    DebugLog.log("Mtu 请求成功：" + mtuPayloadSize);
                } else {
                    Log.e(TAG, "onMtuChanged fail" + mtu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            operationInProgress = false;
            processQueue();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Lg.e(TAG, "status=" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                operationInProgress = false;
                // The MTU request is queued before the notification requests that
                // findCharacteristics adds, so it runs first. Chunk sizes also depend on
                // ProtocolConfig.mtu being set by then.
                enqueue(BluetoothRequest.mtuRequest(500));
                cacheServices();
                findCharacteristics(services);
            } else if (status == 133 || status == 129) {
                cancelServiceTimeout();
                internalDisconnect();

            } else {
                internalDisconnect();
            }


        }
    };


    private void sendPacket(int currentIndex, int totalPackets) {


        if (packetMap.size() == 0) {
            transferring = false;
            sendingFile = false;
            return;
        }
        if (!connected) {
            sendingFile = false;
            transferring = false;
            boolean packetsRemain = packetMap.size() > 0;
            packetMap.clear();
            if (packetsRemain) {
                if (sendFileCallback == null) {
                    return;
                }
                sendFileCallback.onFailure(2);
            } else {
                if (sendFileCallback == null) {
                    return;
                }
                sendFileCallback.onFailure(1);
            }
            return;
        }


        if (mBluetoothGatt == null) {
            return;
        }

        BluetoothGattService gattService = mBluetoothGatt.getService(UUID.fromString("0000f618-0000-1000-8000-00805f9b34fb"));

        if (gattService == null) {
            return;
        }

        // BLE characteristic for data transmission
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(UUID.fromString("0000b003-0000-1000-8000-00805f9b34fb"));

        if (characteristic == null) {
            return;
        }

        List<byte[]> packetList = packetMap.get(currentIndex - 1);

        // All chunks of the group are queued at once. processQueue still writes them one at a
        // time, each waiting for its onCharacteristicWrite.
        for (byte[] p : packetList) {
            characteristic.setValue(p);
            writeCharacteristicData(characteristic, characteristic.getValue());
        }
        // totalPackets counts the end packet too. With 3 data groups plus the end packet, the
        // first call reports 0.25.
        sendFileCallback.onProgress((float) currentIndex / totalPackets);
        if (lastProgressTime == 0) {
            lastProgressTime = System.currentTimeMillis();
        }

        long average = System.currentTimeMillis() - lastProgressTime;

        float averageSpeed = 2.34375F; // KB/s
        // This divides the fixed 2.34375 by the seconds since the previous group. It is used only
        // for the log line. For example, 500 ms gives 4.6875.
        averageSpeed = averageSpeed / ((float) average / 1000);

        Lg.d(TAG, "currentIndex: " + currentIndex + " total: " + totalPackets + " 传输速率：" + averageSpeed + " kb/s ");
        lastProgressTime = System.currentTimeMillis();
        DebugLog.logWithTag(TAG, "写入新通道数据 currentIndex：" + currentIndex);
    }

    private void findCharacteristics(List<BluetoothGattService> gattServices) {
        writeCharacteristics.clear();
        notifyCharacteristics.clear();

        if (gattServices == null) {
            return;
        }

        for (BluetoothGattService gattService : gattServices) {
            Log.i("YAN_UID", gattService.getUuid().toString());
            if (gattService.getUuid().toString().toUpperCase().equals(UUID.fromString(this.serviceUuid).toString().toUpperCase())) {
                for (BluetoothGattCharacteristic c : gattService.getCharacteristics()) {
                    int charaProp = c.getProperties();
                    Lg.e(TAG, "charaProp = " + charaProp);
                    // This is an exact match. A characteristic that has notify combined with other
                    // properties does not count as a notify channel and may end up in
                    // writeCharacteristics.
                    if (charaProp == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                        notifyCharacteristics.add(c);
                        Lg.e(TAG, "发现的读特特征：" + c.getUuid().toString());
                        enqueue(BluetoothRequest.enableNotificationsRequest(c));
                    } else {
                        // b003 is kept out of the general write list because it is the file
                        // channel, written only through writeFileHeader and sendPacket.
                        if (!"0000b003-0000-1000-8000-00805f9b34fb".equals(c.getUuid().toString()) &&
                                !writeCharacteristics.contains(c)) {
                            writeCharacteristics.add(c);
                            Lg.e(TAG, "发现的写特征：" + c.getUuid().toString());
                        }
                    }

                }
            }

        }

    }

    /**
     * Without a GATT instance the request is dropped and false is returned.
     */
    private synchronized boolean enqueue(BluetoothRequest request) {
        if (mBluetoothGatt != null) {
            // Adding the gatt operation to the queue
            requestQueue.add(request);
            processQueue();
            return true;
        } else {
            return false;
        }
    }

    private byte[] buildPacket(byte[] fileData, byte[] header) {
        byte[] startBytes = intToBytes(sentBytes);
        // The length field counts the 4 offset bytes plus the payload. For example, a 232-byte
        // payload gives 236, which is written as 0xEC 0x00.
        header[2] = (byte) ((fileData.length + 4) & 0xff);  // Little-endian
        header[3] = (byte) (((fileData.length + 4) >> 8) & 0xff);
        header[4] = startBytes[0]; // Little-endian
        header[5] = startBytes[1];
        header[6] = startBytes[2];
        header[7] = startBytes[3];

        // The shared header array is changed on every call. Copying it into a new array keeps the
        // packets already built unchanged.
        byte[] fullPacket = new byte[header.length + fileData.length];
        System.arraycopy(header, 0, fullPacket, 0, header.length);
        System.arraycopy(fileData, 0, fullPacket, header.length, fileData.length);
        return fullPacket;
    }

    private boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null || characteristic == null) return false;

        // 0x02 is the read property bit. Without it the read is not attempted and the queue moves
        // on.
        if ((characteristic.getProperties() & 0x02) == 0/*0x02 == 可读*/)
            return false;
        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    public static byte[] readFileBytes(String filePath) {
        try {
            File file = new File(filePath);

            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;

            try {
                while ((n = fis.read(b)) != -1) {
                    bos.write(b, 0, n);
                }
            } finally {
                fis.close();
            }
            bos.close();
            return bos.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null || characteristic == null) return false;
        // 0x04 is write-without-response and 0x08 is write. The characteristic needs at least one
        // of them.
        if ((characteristic.getProperties() & (0x4 | 0x8)) == 0)
            return false;
        return mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * Little-endian: 0x01020304 gives 04 03 02 01.
     */
    private byte[] intToBytes(int x) {
        // Little-endian
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (x & 0xff);
        bytes[1] = (byte) ((x >> 8) & 0xff);
        bytes[2] = (byte) ((x >> 16) & 0xff);
        bytes[3] = (byte) ((x >> 24) & 0xff);
        return bytes;
    }


    private boolean requestConnectionPriority(int priority) {
        if (mBluetoothGatt == null) return false;
        return mBluetoothGatt.requestConnectionPriority(priority);
    }


    private void cancelServiceTimeout() {
        handler.removeCallbacks(serviceTimeoutTask);
    }

    private boolean requestMtu(int mtu) {
        if (mBluetoothGatt == null) return false;
        return mBluetoothGatt.requestMtu(mtu);

    }

    private void handleChannelResponse(byte[] value) {

        try {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < value.length; i++) {
                stringBuffer.append(String.format("%02x", value[i]));
            }

            Log.e(TAG, "parse004Channel " + stringBuffer.toString());
            DebugLog.logWithTag(TAG, "新通道接收： " + stringBuffer.toString());

            // Responses for another channel byte belong to another transfer and are ignored.
            if (value[0] != channelHeader) {
                return;
            }

            // value[1] is the packet type being acknowledged: 0 is the file header, 1 is a data
            // group and 2 is the end packet. value[4] == 1 means the device accepted it.
            switch (value[1]) {
                case 0x0:
                    if (sendFileCallback != null) {
                        sendFileCallback.onTransState(value[4] == 0x1);
                    }
                    if (value[4] == 0x1) {
                        Log.e(TAG, "startSend");
                        // Chunks are prepared in sendFile before the header is written, so
                        // packetMap is complete when this ack arrives.
                        startSending();
                    }
                    break;
                case 0x1:
                    if (sendFileCallback == null) {
                        return;
                    }
                    if (value[4] == 0x1) {
                        if (sendingFile) {
                            operationInProgress = false;
                            // Each group ack from the device releases the next group. Without it
                            // the transfer stalls after the current group.
                            sendPacket(++this.currentIndex, this.totalPackets);
                        }
                    } else {
                        if (packetMap != null && packetMap.size() > 0) {
                            packetMap.clear();
                        }
                        sendFileCallback.onFailure(2);
                    }
                    break;
                case 0x2:
                    transferring = false;
                    if (sendFileCallback == null) {
                        return;
                    }
                    if (value[4] == 0x1) {
                        sendFileCallback.onSuccess();
                    } else {
                        if (packetMap != null && packetMap.size() > 0) {
                            packetMap.clear();
                        }
                        sendFileCallback.onFailure(2);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void writeFileHeader(byte[] bytes) {


        try {
            if (mBluetoothGatt == null) {
                return;
            }


            BluetoothGattService gattService = mBluetoothGatt.getService(UUID.fromString("0000f618-0000-1000-8000-00805f9b34fb"));

            if (gattService == null) {
                return;
            }

            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(UUID.fromString("0000b003-0000-1000-8000-00805f9b34fb"));

            if (characteristic == null) {
                return;
            }

            writeCharacteristicData(characteristic, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "writeCharacteristic writeCharasNew Exception = " + e);
        }

    }

    /**
     * The end packet has the same layout as the header packet, with type 2, so the device can
     * check the whole file.
     */
    private byte[] buildEndPacket() {
        byte[] header = new byte[10];

        header[0] = channelHeader; // Channel
        header[1] = 0x2; // End of file packet
        header[2] = 0x6; // Data length (lower byte)
        header[3] = 0x0; // Data length (upper byte)
        header[4] = (byte) (fileData.length & 0xff); // Lower byte of file length
        header[5] = (byte) ((fileData.length >> 8) & 0xff);
        header[6] = (byte) ((fileData.length >> 16) & 0xff);
        header[7] = (byte) ((fileData.length >> 24) & 0xff);

        int crc = CrcUtil.calcCrc(fileData);
        Log.e("111111", "end Packet crc  = " + crc);
        header[8] = (byte) (crc & 0xff); // CRC lower byte
        header[9] = (byte) ((crc >> 8) & 0xff); // CRC upper byte
        return header;
    }

    /**
     * Only one GATT operation may be in flight. Each completion callback clears
     * operationInProgress and pulls the next request, so every queued type must lead to some path
     * that clears the flag.
     */
    private synchronized void processQueue() {
        if (requestQueue.size() == 0) {
            return;
        }

        // Do nothing if there is a operation in progress
        if (operationInProgress) {
            return;
        }

        BluetoothRequest request = requestQueue.poll();
        if (request == null) {
            return;
        }
        operationInProgress = true;
        boolean result = false;

        switch (request.getType()) {
            case READ:
                result = readCharacteristic(request.characteristic);
                break;
            case WRITE: {
                BluetoothGattCharacteristic characteristic = request.characteristic;
                characteristic.setValue(request.data);
                // 记录下会被推送的数据
                lastSentData = request.data;
                result = writeCharacteristic(characteristic);
                if (!result && !transferring) {
                    onWriteFailed(request.data);
                }
                break;
            }
            case ENABLE_NOTIFICATIONS:
                result = setNotification(request.characteristic, true);
                break;
            case REQUEST_MTU:
                result = requestMtu(request.value);
                break;
            // Connection priority has no completion callback, so the queue is released by a timer
            // 100 ms later.
            case REQUEST_CONNECTION_PRIORITY:
                result = requestConnectionPriority(request.value);
                if (result) {
                    this.handler.postDelayed(() -> {
                        operationInProgress = false;
                        processQueue();
                    }, 100L);
                }
                break;
            default:
                result = false;
                break;
        }

        // 如果操作初始化失败，准备进行下一个操作
        if (!result) {
            Lg.d(TAG, " 写出错了...取下一位");
            pendingRetry = false;
            operationInProgress = false;
            processQueue();
        }
    }


    /**
     * 连接超时
     */
    private void startConnectTimeout() {
        try {
            Intent intent = new Intent("connect_out_time");
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            final int api = Build.VERSION.SDK_INT;
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // The alarm is set only on API 33 and below, but the receiver is registered on every
            // API level.
            if (api <= 33) {
                am.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + CONNECT_TIMEOUT_MS, pi);
            }
            try {
                IntentFilter filter2 = new IntentFilter();
                filter2.addAction("connect_out_time");
                try {
                    context.unregisterReceiver(this);
                } catch (IllegalArgumentException ignored) {
                }
                context.registerReceiver(this, filter2);
            } catch (Exception e) {

                e.printStackTrace();
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 准备要写的通道包
     */
    private void prepareChunks() {
        try {
            packetMap = new LinkedHashMap<>();
            byte[] header = new byte[8];
            header[0] = channelHeader;
            header[1] = 0x1;
            // Each chunk carries an 8-byte header (channel, type, 2-byte length, 4-byte offset),
            // so a chunk holds mtu - 8 file bytes.
            int dataSize = ProtocolConfig.mtu - 8;
            int groupCount;
            int chunkCount;
            int chunksPerGroup = 10;
            // A group is up to 10 chunks and is sent before waiting for one device ack. For
            // example, mtu 240 gives dataSize 232 and groups of 2320 bytes. A 5000-byte file then
            // makes 3 groups (2320, 2320 and 360 bytes), and the last group splits into chunks of
            // 232 and 128.
            int fileSizeLimit = dataSize * chunksPerGroup;
            int fileDataLength = fileData.length;
            int preDataLength = fileSizeLimit;

            // groupCount is rounded up. A partial last group still needs its
            // own entry.
            if (fileDataLength % fileSizeLimit == 0)
                groupCount = fileDataLength / fileSizeLimit;
            else
                groupCount = fileDataLength / fileSizeLimit + 1;

            for (int i = 0; i < groupCount; i++) {
                List<byte[]> subPacketList = new ArrayList<>();
                if (fileOffset + fileSizeLimit > fileData.length) {
                    preDataLength = fileData.length - fileOffset;
                    byte[] preData = Arrays.copyOfRange(fileData, fileOffset, fileOffset + preDataLength);

                    if (preData.length % dataSize == 0)
                        chunkCount = preData.length / dataSize;
                    else
                        chunkCount = preData.length / dataSize + 1;

                    for (int j = 0, chunkOffset = 0; j < chunkCount; j++) {
                        if (chunkOffset + dataSize > preData.length) {

                            byte[] data = Arrays.copyOfRange(preData, chunkOffset, preData.length);
                            byte[] packetData = buildPacket(data, header);
                            subPacketList.add(packetData);
                        } else {
                            byte[] data = Arrays.copyOfRange(preData, chunkOffset, chunkOffset + dataSize);

                            byte[] packetData = buildPacket(data, header);
                            subPacketList.add(packetData);
                        }
                        // sentBytes is the file offset written into the next chunk's header. Only
                        // the final chunk of the file can be short, so adding a full dataSize here
                        // never shifts a chunk that follows.
                        sentBytes = sentBytes + dataSize;
                        chunkOffset = chunkOffset + dataSize;
                    }

                } else {
                    byte[] preData = Arrays.copyOfRange(fileData, fileOffset, fileOffset + preDataLength);

                    if (preData.length % dataSize == 0)
                        chunkCount = preData.length / dataSize;
                    else
                        chunkCount = preData.length / dataSize + 1;

                    // A full group is exactly 10 * dataSize bytes, so every chunk here is full
                    // length and copyOfRange never reaches past preData.
                    for (int j = 0, chunkOffset = 0; j < chunkCount; j++) {
                        byte[] data = Arrays.copyOfRange(preData, chunkOffset, chunkOffset + dataSize);
                        byte[] packetData = buildPacket(data, header);
                        subPacketList.add(packetData);
                        sentBytes = sentBytes + dataSize;
                        chunkOffset = chunkOffset + dataSize;
                    }
                }
                // Groups are keyed 0..groupCount-1 in insertion order. sendPacket reads key
                // currentIndex - 1.
                fileOffset = fileOffset + fileSizeLimit;
                packetMap.put(i, subPacketList);
            }
            List<byte[]> packetList = new ArrayList<>();
            byte[] endPacket = buildEndPacket();
            packetList.add(endPacket);
            // The end packet sits at key groupCount, after the last data group, so the ack for the
            // final group advances into it.
            packetMap.put(groupCount, packetList);
            Log.e(TAG, "fileData.length = " + this.fileData.length + " list.size = " + packetMap.size());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void scheduleServiceTimeout() {
        // Removing the task first keeps at most one timeout pending.
        handler.removeCallbacks(serviceTimeoutTask);
        handler.postDelayed(serviceTimeoutTask, SERVICE_TIMEOUT_MS);
    }

    /**
     * 通道建立好后开始写通道数据
     */
    private void startSending() {

        this.currentIndex = 1;
        this.totalPackets = packetMap.size();
        operationInProgress = false;
        sendingFile = true;
        sendPacket(this.currentIndex, this.packetMap.size());

    }

    @Override
    public void disconnect() {
        Lg.e(TAG, "手动Disconnect");
        this.connected = false;
        synchronized (this) {
            requestQueue.clear();
        }
        sendingFile = false;
        transferring = false;
        // Close runs right after disconnect, so the disconnect callback may never arrive. The
        // state is therefore set to 0 directly.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            closeGatt();
        }
        setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);

    }

    @Override
    public void sendFile(int fileType, String path, SendFileNewChannelResult callback) {
        this.transferring = true;
        this.fileOffset = 0;
        this.sentBytes = 0;
        this.sendFileCallback = callback;

        fileData = readFileBytes(path);
        if (fileData == null) {
            this.transferring = false;
            if (callback != null) {
                callback.onFailure(2);
            }
            return;
        }
        byte b1 = (byte) (fileData.length & 0xff); // Lower byte of file length
        byte b2 = (byte) ((fileData.length >> 8) & 0xff);
        byte b3 = (byte) ((fileData.length >> 16) & 0xff);
        byte b4 = (byte) ((fileData.length >> 24) & 0xff);

        int crc = CrcUtil.calcCrc(fileData);
        Log.e("111111", "start Trans File crc  = " + crc);
        byte b0 = (byte) (crc & 0xff); // CRC lower byte
        byte b7 = (byte) ((crc >> 8) & 0xff); // CRC upper byte

        // The channel byte depends on the file type: 1 gives 0xab, 2 gives 0xac, 3 gives 0xad, and
        // any other value gives 0xaa. Every packet of the transfer and every ack must carry it.
        channelHeader = (byte) 0xaa;
        if (fileType == 1) {
            channelHeader = (byte) 0xab;
        } else if (fileType == 2) {
            channelHeader = (byte) 0xac;
        } else if (fileType == 3) {
            channelHeader = (byte) 0xad;
        }
        // The header packet has type 0 and a 6-byte body: a 4-byte little-endian file length
        // followed by the low 16 bits of the CRC, low byte first.
        byte[] header = new byte[10];
        header[0] = channelHeader; // Channel
        header[1] = 0x0; // File header packet
        header[2] = 0x6; // Data length (lower byte)
        header[3] = 0x0; // Data length (upper byte)
        header[4] = b1; // Lower byte of file length
        header[5] = b2;
        header[6] = b3;
        header[7] = b4;
        header[8] = b0; // CRC lower byte
        header[9] = b7; // CRC upper byte

        prepareChunks();
        writeFileHeader(header);
    }

    @Override
    public void writeData(int i, byte[] bytes) {
        if (!connected || writeCharacteristics.size() == 0) {
            Lg.e("CEBlueTooth6 SendFailed mConnected =" + connected + " writeCharas.size() =" + writeCharacteristics.size() + " index =" + i + " bytes=" + Arrays.toString(bytes));
            onWriteFailed(bytes);
            return;
        }


        // An index outside the list moves to the next characteristic in rotation instead of
        // failing.
        if (i < 0 || i >= writeCharacteristics.size()) {
            sendToNextCharacteristic(bytes);
            return;
        }
        // 特征
        BluetoothGattCharacteristic c = writeCharacteristics.get(i);
        try {
            // Logging byte 5 throws on payloads shorter than 6 bytes. The try keeps that from
            // stopping the write.
            Lg.e("Sent data5：" + CEBC.bytesToHexString(bytes));
            Lg.e("Sent data5 type：" + bytes[5]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bytes.length <= 0) {
            return;
        }
        writeCharacteristicData(c, bytes);
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice) {
        super.connect(bluetoothDevice);
        try {
            // State 2 means a connect is in progress and 1 means the link is ready. A new connect
            // is refused in both states.
            if (bluetoothDevice == null || connectState == K6_Action.RCVD.BLUE_CONNECTING || connectState == K6_Action.RCVD.BLUE_CONNECTED) {
                Lg.e("This connection will not be executed, the current connection status：" + connectState + "  The address of the connection Device address ：" + bluetoothDevice);
                return;
            }
            Lg.e("BluetoothDevice connect:" + bluetoothDevice);
            // Any previous GATT instance is dropped first, so its callbacks are filtered out by
            // the identity check.
            internalDisconnect();
            if (bluetoothAdapter == null) {
                Lg.e("YAN_NULL_M", "adapter_NULL can not connect!!");
                return;
            }

            // The state is set to 2 before connectGatt, so a second call made meanwhile is
            // rejected.
            setConnectState(K6_Action.RCVD.BLUE_CONNECTING);
            startConnectTimeout();

            mBluetoothGatt = bluetoothDevice.connectGatt(this.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleCharacteristicValue(final BluetoothGattCharacteristic characteristic) {

        // Data arriving after the link is torn down is ignored.
        if (bluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // 如果远程设备有新数据会产生回调
        if (characteristic != null) {
            byte[] value = characteristic.getValue();
            characteristic.getUuid();
            lastReceivedHex = CEBC.bytesToHexString(value);
            Lg.e("原始数据返回 Received data5: " + lastReceivedHex);
            onDataReceived(value);
        }
    }

    /**
     * 把数据加入到operation 队列 进行写入
     *
     * @param c
     * @param bytes
     */
    public void writeCharacteristicData(final BluetoothGattCharacteristic c, final byte[] bytes) {
        if (bluetoothAdapter == null || mBluetoothGatt == null || c == null) {
            // 初始化错误
            return;
        }
        Log.e(TAG, "入队列准备写入 writeData perationInProgress :" + operationInProgress + " Data: " + CEBC.bytesToHexString(bytes));

        enqueue(BluetoothRequest.writeRequest(c, bytes));
    }

    @Override
    public void connectByMac(String mac) {
        Lg.e("connect mac:" + mac);
        //过滤自己利用根据mac查询device
        if (mac == null || connectState == K6_Action.RCVD.BLUE_CONNECTING || connectState == K6_Action.RCVD.BLUE_CONNECTED) {
            Lg.e("This connection will not be executed, the current connection status：" + connectState + "  mac:" + mac);
            return;
        }

        internalDisconnect();
        Lg.e("liu", "Start the connection");
        if (bluetoothAdapter != null) {
            setConnectState(K6_Action.RCVD.BLUE_CONNECTING);
            startConnectTimeout();
            Lg.e("YAN_GATT", "GATT第一次连接！！！");
            final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
            if (device == null) {
                setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);
                Lg.e("YAN_GATT", " mBluetoothDevice is null ");
                return;
            }


            mBluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            Lg.e("YAN_GATT", "connectGatt！！！");
            if (mBluetoothGatt == null) {
                Lg.e("YAN_GATT", "mBluetoothGatt是空的！！！");
            }
        } else {
            Lg.e("YAN_NULL_M", "adapter_NULL or mac_NULL");
        }
    }


    public boolean setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if ((bluetoothAdapter == null) || (mBluetoothGatt == null)) {
            return false;
        }
        boolean success = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        if (!success) {
            Log.e("------", "Setting proper notification status for characteristic failed!");
        }

        // 0x2902 is the client configuration descriptor. Writing it is what makes the device start
        // notifying. If it is missing, the result of setCharacteristicNotification is returned
        // instead.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            Log.d(TAG, " 开启特征值服务：" + characteristic.getUuid().toString());
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            success = mBluetoothGatt.writeDescriptor(descriptor);

            Log.d(TAG, " 开启服务返回状态：" + success);
        }
        return success;

    }


    /**
     * 如果asCharacter.get（i）无法写入，则选择下一个
     *
     * @param bytes
     */
    @Override
    public void sendToNextCharacteristic(byte[] bytes) {

        // writeIndex is advanced before use and wraps to 0. With 3 write characteristics, starting
        // from 1 it goes 2, 0, 1.
        writeIndex++;
        if (writeIndex >= writeCharacteristics.size()) writeIndex = 0;
        writeData(writeIndex, bytes);
    }


    public void closeGatt() {
        Lg.d("liu", "close(), mBluetoothGatt = " + mBluetoothGatt);
        try {
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            // The field is cleared even if close throws, so a later connect does not reuse this
            // instance.
            mBluetoothGatt = null;
        } catch (Exception e) {
            e.printStackTrace();
            mBluetoothGatt = null;
        }
    }

    public final boolean enqueueCommand(int type) {
        return enqueue(BluetoothRequest.connectionPriorityRequest(type));
    }


    public void cacheServices() {
        if (services != null && services.size() > 0) {
            services.clear();
        }
        if (mBluetoothGatt != null) {
            services = mBluetoothGatt.getServices();
        }
    }

    public void internalDisconnect() {

        Lg.e("liu", "internalDisConnect");
        cancelServiceTimeout();
        connected = false;
        setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);
        if ((bluetoothAdapter == null) || (mBluetoothGatt == null)) {
            return;
        }

        try {
            mBluetoothGatt.disconnect();
            closeGatt();
        } catch (Exception e) {
            e.printStackTrace();
            mBluetoothGatt = null;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Lg.e("onReceive 连接超时 " + (!connected));
        if (!connected) {
            setConnectState(K6_Action.RCVD.BLUE_DISCONNECT);
        }

    }

    public void discoverServices() {
        Lg.e("liu", "Began to find services");
        if (mBluetoothGatt != null) {
            // 蓝牙gatt服务启动成功
            // 开始发现服务，当前设备要是没有开通成功 服务发现就找不到

            scheduleServiceTimeout();
            mBluetoothGatt.discoverServices();
        } else {
            // gatt服务没启动成功，蓝牙连接断开
            internalDisconnect();
        }
    }

    private class ServiceTimeoutTask implements Runnable {
        @Override
        public void run() {
            Lg.e("Ce blue_4", "Found service timeout");
            internalDisconnect();
        }
    }


}
