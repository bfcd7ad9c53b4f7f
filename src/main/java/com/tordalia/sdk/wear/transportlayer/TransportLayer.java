package com.tordalia.sdk.wear.transportlayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.core.bluetooth.connection.le.BluetoothGattClientCallback;
import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerPacket;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.gattlayer.GattLayer;
import com.tordalia.sdk.wear.gattlayer.GattLayerCallback;

import java.io.ByteArrayOutputStream;

/**
 * Transport layer: wraps each encoded WearCommand in a frame and unwraps received frames.
 * <p>
 * Frame: MAGIC (0xAB), flags (0x10 ack, 0x20 error), payload length (2 bytes, high byte first),
 * CRC-16/CCITT of the payload (2 bytes, high byte first), sequence id (2 bytes, high byte first),
 * then the payload. A data frame that needs an ack is answered with an ack frame of the same
 * sequence id and no payload; its send is reported when that ack comes (or fails after
 * ACK_TIMEOUT_MS). Frames written without ack are reported when the GATT write completes.
 */
public final class TransportLayer {
    public static final byte MAGIC = (byte) 0xAB;
    public static final byte FLAG_ACK = 0x10;
    public static final byte FLAG_ERROR = 0x20;
    public static final int HEADER_SIZE = 8;
    public static final long ACK_TIMEOUT_MS = 5000;

    public final GattLayer gattLayer;
    private final TransportLayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream rxBuffer = new ByteArrayOutputStream();
    private int sequence = 0;
    private ApplicationLayerPacket pendingPacket;
    private int pendingSequence = -1;
    private boolean pendingNeedAck;
    private boolean connected;

    private final Runnable ackTimeout = new Runnable() {
        @Override
        public void run() {
            ZLogger.w("wait ack timeout, sequence: " + pendingSequence);
            finishPending(false);
        }
    };

    public TransportLayer(Context context, WearConfigure configure, TransportLayerCallback transportLayerCallback) {
        this.callback = transportLayerCallback;
        gattLayer = new GattLayer(context, configure, new BluetoothGattClientCallback() {
        }, new GattLayerCallback() {
            @Override
            public void onNameReceive(String name) {
                if (callback != null) {
                    callback.onNameReceive(name);
                }
            }

            @Override
            public void onDataSend(boolean result) {
                // Writes of frames without ack finish here; frames with ack wait for it.
                if (pendingPacket != null && (!pendingNeedAck || !result)) {
                    finishPending(result);
                }
            }

            @Override
            public void onDataReceive(byte[] data) {
                receiveData(data);
            }
        });
    }

    public boolean connect(String address) {
        rxBuffer.reset();
        connected = gattLayer.connect(address);
        if (callback != null) {
            callback.onConnectionStateChange(connected, connected);
        }
        return connected;
    }

    public void disconnect() {
        gattLayer.disconnect();
        connectionLost();
    }

    public void close() {
        gattLayer.close();
        connectionLost();
    }

    private void connectionLost() {
        rxBuffer.reset();
        finishPending(false);
        if (connected) {
            connected = false;
            if (callback != null) {
                callback.onConnectionStateChange(false, false);
            }
        }
    }

    public void getDeviceName() {
        gattLayer.getDeviceName();
    }

    public void setDeviceName(String name) {
        gattLayer.setDeviceName(name);
    }

    /**
     * Frames and writes the command. False when the frame cannot be written; the send result is
     * reported through onDataSend in every case.
     */
    public synchronized boolean sendWearCommand(WearCommand command) {
        byte[] payload = command.encode();
        int seq = nextSequence();
        ApplicationLayerPacket packet = ApplicationLayerPacket.decode(payload[0], payload);
        if (pendingPacket != null) {
            ZLogger.w("previous send still pending, sequence: " + pendingSequence);
            if (callback != null) {
                callback.onDataSend(false, packet);
            }
            return false;
        }
        pendingPacket = packet;
        pendingSequence = seq;
        pendingNeedAck = command.isNeedAck();
        byte[] frame = buildFrame((byte) 0, seq, payload);
        if (!writeFrame(frame)) {
            finishPending(false);
            return false;
        }
        if (pendingNeedAck) {
            handler.postDelayed(ackTimeout, ACK_TIMEOUT_MS);
        }
        return true;
    }

    private int nextSequence() {
        int seq = sequence;
        sequence = (sequence + 1) & 0xFFFF;
        return seq;
    }

    private boolean writeFrame(byte[] frame) {
        byte[] rest = new byte[frame.length - 1];
        System.arraycopy(frame, 1, rest, 0, rest.length);
        return gattLayer.sendData(frame[0], rest);
    }

    private synchronized void finishPending(boolean result) {
        handler.removeCallbacks(ackTimeout);
        ApplicationLayerPacket packet = pendingPacket;
        pendingPacket = null;
        pendingSequence = -1;
        if (packet != null && callback != null) {
            callback.onDataSend(result, packet);
        }
    }

    /** A whole frame with the given flags, sequence id and payload. */
    public static byte[] buildFrame(byte flags, int seq, byte[] payload) {
        int length = payload == null ? 0 : payload.length;
        int crc = length == 0 ? 0 : crc16(payload);
        byte[] frame = new byte[HEADER_SIZE + length];
        frame[0] = MAGIC;
        frame[1] = flags;
        frame[2] = (byte) ((length >> 8) & 0xFF);
        frame[3] = (byte) (length & 0xFF);
        frame[4] = (byte) ((crc >> 8) & 0xFF);
        frame[5] = (byte) (crc & 0xFF);
        frame[6] = (byte) ((seq >> 8) & 0xFF);
        frame[7] = (byte) (seq & 0xFF);
        if (length > 0) {
            System.arraycopy(payload, 0, frame, HEADER_SIZE, length);
        }
        return frame;
    }

    /** CRC-16/CCITT-FALSE: poly 0x1021, initial 0xFFFF. */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    /**
     * Collects notification pieces until a whole frame is there. Bytes before a MAGIC byte are
     * dropped; a frame with a bad CRC is dropped and answered with an error ack.
     */
    private synchronized void receiveData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        rxBuffer.write(data, 0, data.length);
        byte[] buf = rxBuffer.toByteArray();
        int start = 0;
        while (true) {
            while (start < buf.length && buf[start] != MAGIC) {
                start++;
            }
            if (buf.length - start < HEADER_SIZE) {
                break;
            }
            int length = ((buf[start + 2] & 0xFF) << 8) | (buf[start + 3] & 0xFF);
            if (buf.length - start < HEADER_SIZE + length) {
                break;
            }
            byte flags = buf[start + 1];
            int crc = ((buf[start + 4] & 0xFF) << 8) | (buf[start + 5] & 0xFF);
            int seq = ((buf[start + 6] & 0xFF) << 8) | (buf[start + 7] & 0xFF);
            byte[] payload = new byte[length];
            System.arraycopy(buf, start + HEADER_SIZE, payload, 0, length);
            start += HEADER_SIZE + length;
            processFrame(flags, crc, seq, payload);
        }
        rxBuffer.reset();
        if (start < buf.length) {
            rxBuffer.write(buf, start, buf.length - start);
        }
    }

    private void processFrame(byte flags, int crc, int seq, byte[] payload) {
        if ((flags & FLAG_ACK) != 0) {
            if (seq == pendingSequence) {
                finishPending((flags & FLAG_ERROR) == 0);
            } else {
                ZLogger.w("ack for unknown sequence: " + seq);
            }
            return;
        }
        if (payload.length > 0 && crc16(payload) != crc) {
            ZLogger.w("crc error, drop frame: " + DataConverter.bytes2Hex(payload));
            writeFrame(buildFrame((byte) (FLAG_ACK | FLAG_ERROR), seq, null));
            return;
        }
        writeFrame(buildFrame(FLAG_ACK, seq, null));
        ApplicationLayerPacket packet = ApplicationLayerPacket.decode(payload.length > 0 ? payload[0] : 0, payload);
        if (packet != null && callback != null) {
            callback.onDataReceive(packet);
        }
    }
}
