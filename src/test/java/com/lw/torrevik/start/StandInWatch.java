package com.lw.torrevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.htsmart.wristband2.WristbandManager;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.WatchRecords;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.EventObserver;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The stand-in watch of the start step {@code watch=NAME}: a model of the server's device list put
 * in range of the phone that Robolectric plays. Bluetooth and location are on; the LE scanner
 * reports the watch with its name, an address and the manufacturer data the app reads (company
 * id, adapter number, SDK type, JSI flag). Watches whose protocol is the app's own code over GATT
 * (2 Fission, 14 DW, 12 WK) answer the link as connected, offer the services that code looks up,
 * acknowledge each write and print it ({@code watch <- gatt ...}); the Fission watch also takes
 * files over its SPP link and prints each ({@code watch <- file ...}). The other types are reached
 * through their SDK's stand-in in stubs/, which prints the commands it gets.
 */
public final class StandInWatch {

    private static final String CCC = "00002902-0000-1000-8000-00805f9b34fb";
    private static final String FISSION = "-e966-1000-8000-bef9c223df6a";
    private static final String BASE = "-0000-1000-8000-00805f9b34fb";

    /** The phone's Bluetooth thread, on which the watch's notifications arrive. */
    private static final ScheduledExecutorService RADIO = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "bluetooth");
        t.setDaemon(true);
        return t;
    });

    /** The watch the last watch= step put in range, which watchdo= steps make ask the phone for things (WatchAsks). */
    static StandInWatch inRange;

    private final String name, mac;
    private final int adapter, sdkType;
    /** The GATT link the phone opened to a GATT watch, and the app's callback on it. */
    private BluetoothGatt gatt;
    private Printing link;
    /** Whether the watch has taken the phone's bind request. */
    private boolean bound;
    /** The head of the big-data command being received (null: none) and the content bytes still to come. */
    private byte[] bigDataHead;
    private int bigDataLeft;
    private final ByteArrayOutputStream bigData = new ByteArrayOutputStream();
    /** The bytes of a file sent in chunks (03E0 to 03FF) received so far. */
    private int chunkBytes;
    /** The file coming over the SPP link: its transfer id, size, block size and count, bytes in and asked for, name. */
    private int sppId, sppSize, sppBlock, sppCount, sppIn, sppAsked;
    private String sppName;
    /** The names of the files the watch received, which its file lists (0282) report. */
    private final List<String> files = new CopyOnWriteArrayList<>();
    /** The watch's log (each write it got, as printed); the files it listed (0607), by path, and the one it sends. */
    private final StringBuffer log = new StringBuffer();
    private final Map<String, byte[]> listed = new ConcurrentHashMap<>();
    private byte[] sendFile;
    private String sendName;
    private int sendId, sendBlock;

    private StandInWatch(String name, String mac, int adapter, int sdkType) {
        this.name = name;
        this.mac = mac;
        this.adapter = adapter;
        this.sdkType = sdkType;
    }

    /** Puts the model with that BLE name in range; its adapter number and SDK type come from the server. */
    static void putInRange(Context context, String name) throws IOException {
        JsonObject model = model(name);
        int adapter = Integer.parseInt(model.get("adapterNum").getAsString());
        int sdkType = model.get("sdkType").getAsInt();
        String mac = String.format("C0:57:A7:%02X:%02X:%02X", sdkType, (adapter >> 8) & 0xff, adapter & 0xff);

        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        BluetoothDevice device = bluetooth.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // the Veepoo watch reports its model's adapter number as its device number, and its firmware version
        if (sdkType == 11) VPOperateManager.getInstance().setWatch(adapter, "V1.0");
        // the HTSmart band reports its model's adapter number as its project number, and firmware 10 (V1.0)
        if (sdkType == 1) WristbandManager.setWatch(String.valueOf(adapter), "10");
        StandInWatch watch = new StandInWatch(name, mac, adapter, sdkType);
        inRange = watch;
        shadowOf(device).setGattConnectionInterceptor(watch::answer);
        if (sdkType == 2) BTManager.getInstance().registerObserver(watch.sppLink());

        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[]{2, 0x01, 0x06}, 0, 3); // flags: LE general discoverable, no BR/EDR
        record.write(nameBytes.length + 1);
        record.write(0x09); // complete local name
        record.write(nameBytes, 0, nameBytes.length);
        // manufacturer data: company id 0xFFFF (the one kept for tests), adapter number, SDK type, no JSI
        record.write(new byte[]{7, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) (adapter >> 8), (byte) adapter, (byte) sdkType, 0}, 0, 8);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -50, SystemClock.elapsedRealtimeNanos());
        advertise(bluetooth.getBluetoothLeScanner(), result);
        System.out.println("watch: " + name + " (adapter " + adapter + ", SDK type " + sdkType + ") at " + mac + " in range");
    }

    /**
     * The watch advertises once a second; each scan running then gets it, on the main thread, as
     * Android delivers scan results.
     */
    private static void advertise(BluetoothLeScanner scanner, ScanResult result) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
                    List<ScanFilter> filters = scan.scanFilters();
                    if (scan.scanCallback() != null && (filters == null || filters.isEmpty() || filters.stream().anyMatch(f -> f.matches(result)))) {
                        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
                main.postDelayed(this, 1000);
            }
        });
    }

    /** The Fission watch on the phone's SPP link: it takes what the phone writes there. */
    private EventObserver sppLink() {
        return new EventObserver() {
            @Override
            public void onWrite(BluetoothDevice to, String tag, byte[] value, boolean result) {
                if (result) sppReceive(to, value);
            }
        };
    }

    /** Watch S1's SPP link alone, for a test that fetches its files. */
    public static EventObserver fissionSpp() {
        return new StandInWatch("Watch S1", "", 1001, 2).sppLink();
    }

    /** The model of the server's device list (its watch config file) with that BLE name. */
    private static JsonObject model(String name) throws IOException {
        String server = System.getProperty("torrevik.server").replaceAll("/$", "");
        JsonObject answer = JsonParser.parseString(read(server + "/watch/funcConfigFile")).getAsJsonObject();
        String file = answer.getAsJsonObject("data").get("dataFileUrl").getAsString();
        for (JsonElement m : JsonParser.parseString(read(file)).getAsJsonArray()) {
            if (m.getAsJsonObject().get("bleName").getAsString().equals(name)) return m.getAsJsonObject();
        }
        throw new IllegalArgumentException("no model named " + name + " in the server's device list");
    }

    private static String read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The phone opens a GATT link to the watch: a GATT watch offers its services and answers connected. */
    private void answer(BluetoothGatt gatt) {
        BluetoothGattService service = offerServices(gatt, sdkType);
        if (service == null) return; // the other watches are reached through their SDK's stand-in
        shadowOf(gatt).setGattCallback(link = new Printing(shadowOf(gatt).getGattCallback(), service));
        this.gatt = gatt;
        // the watch takes the link once the phone's connectGatt has returned
        new Handler(Looper.getMainLooper()).post(gatt::connect);
        if (sdkType == 2) headsetOnceBound(gatt.getDevice());
    }

    /**
     * The Fission watch is also a headset: once bound it connects its headset (HFP) link to the
     * phone, as Android announces it; on that the app opens its SPP link to the watch.
     */
    private void headsetOnceBound(BluetoothDevice device) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!bound) {
                    main.postDelayed(this, 500);
                    return;
                }
                ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                        .putExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            }
        });
    }

    int sdkType() {
        return sdkType;
    }

    BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    /** The Fission watch sends an AT message of its own on its AT notify channel, as it sends its answers. */
    void sendAt(String message) {
        if (link == null) throw new IllegalStateException("the watch has no link to the phone");
        link.notify(gatt, "c2e6ffb4" + FISSION, ("AT+" + message).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A watch whose protocol is the app's own code over GATT offers on that link the service its code looks up
     * (returned); the other types offer none (null).
     */
    public static BluetoothGattService offerServices(BluetoothGatt gatt, int sdkType) {
        BluetoothGattService service;
        if (sdkType == 2) {
            // Fission: the AT, file and JSI write channels and the notify channels the service subscribes to
            service = service("c2e6ffb0" + FISSION, gatt, new String[]{"c2e6ffb3" + FISSION, "c2e6ffb1" + FISSION, "c2e6ffb7" + FISSION},
                    "c2e6ffb2" + FISSION, "c2e6ffb4" + FISSION, "c2e6ffb6" + FISSION, "c2e6ffb8" + FISSION);
        } else if (sdkType == 14) {
            // DW: its data service with a write and a notify characteristic
            service = service("0000b000" + BASE, gatt, new String[]{"0000b001" + BASE}, "0000b002" + BASE);
        } else if (sdkType == 12) {
            // WK: a write and a notify characteristic
            service = service("0000ff00" + BASE, gatt, new String[]{"0000ff01" + BASE}, "0000ff02" + BASE);
        } else {
            return null;
        }
        shadowOf(gatt).addDiscoverableService(service);
        return service;
    }

    /** A service whose first characteristics are written and the others notify. */
    private static BluetoothGattService service(String uuid, BluetoothGatt gatt, String[] writes, String... notifies) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String w : writes) {
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(w),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        for (String n : notifies) {
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(n),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(CCC), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            shadowOf(gatt).allowCharacteristicNotification(notify);
        }
        return service;
    }

    /**
     * The Fission watch's answer to an AT command written on ffb3 ({@code AT+TAG?} asks,
     * {@code AT+TAG:value} sets): {@code AT+TAG:value} on the AT notify channel ffb4, which the
     * app reads after its 3-byte head. A setting is confirmed with its own value; the bind request
     * (BDQ) is accepted (1, as when the user confirms on the watch); a question gets what the
     * watch reports about itself, or an empty value. The watch gives its MTU once it is bound.
     */
    private String fissionAnswer(String command) {
        String tag = command.substring(3, Math.min(6, command.length()));
        boolean asks = command.length() <= 6 || command.charAt(6) == '?';
        String value = command.length() > 7 && !asks ? command.substring(7) : "";
        if (tag.equals("BDQ")) {
            bound = true;
            value = "1";
        } else if (tag.equals("MTU")) {
            value = asks && bound ? "244" : ""; // a set MTU is only confirmed
        } else if (asks) {
            value = FISSION_REPORTS.getOrDefault(tag, "");
        }
        return "AT+" + tag + ":" + value;
    }

    /**
     * The Fission watch takes a big-data command written on ffb1: a head ({@code FF FF 'B' 'G'},
     * protocol version, command id, content length) and then the content in frames that each start
     * with 2 bytes of their own. Once all of it is in, the watch answers on ffb2 with a head of the
     * reply id (the command id with its top bit set), the content's length and the question's
     * parameters, then the content in frames: its hardware description when asked for it (0101), its stress records
     * (0187: those watchdata= gave it),
     * its ringtone settings (020C: a 5-byte head counting none), its space (0281: none used), its
     * files of the asked type (0282: those it received and kept; a delete, 0382, drops those it names) and a byte for
     * a file's chunk (03E0 to 03FF), else nothing (a setting is taken; the stand-in watch keeps no other records). Returns the
     * answer's frames, or none while more is to come.
     */
    private List<byte[]> fissionBigData(byte[] bytes) {
        List<byte[]> frames = new ArrayList<>();
        if (bytes.length >= 12 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xff && bytes[2] == 'B' && bytes[3] == 'G') {
            bigDataHead = bytes.clone();
            bigData.reset();
            bigDataLeft = shortLength(bytes) ? ((bytes[8] & 0xff) << 8) | (bytes[9] & 0xff)
                    : ((bytes[8] & 0xff) << 24) | ((bytes[9] & 0xff) << 16) | ((bytes[10] & 0xff) << 8) | (bytes[11] & 0xff);
        } else if (bigDataHead != null) {
            bigDataLeft -= bytes.length - 2;
            bigData.write(bytes, 2, bytes.length - 2);
        }
        if (bigDataHead == null || bigDataLeft > 0) return frames;
        byte[] head = bigDataHead;
        bigDataHead = null;
        boolean chunk = head[6] == 3 && (head[7] & 0xe0) == 0xe0;
        if (chunk) chunkTaken(head);
        // a list of files to delete (0382: H_JS_FL:name\n...E_JS_FL): the watch deletes them, and its lists leave them out
        if (head[6] == 3 && (head[7] & 0xff) == 0x82) files.removeAll(List.of(bigData.toString(StandardCharsets.UTF_8).split("[:\n]")));
        byte[] content = head[6] == 1 && head[7] == 1 ? fissionHardware()
                : chunk ? new byte[1]
                : head[6] == 2 && head[7] == 0x0C ? new byte[5]
                : head[6] == 2 && (head[7] & 0xff) == 0x81 ? fissionDiskSpace()
                : head[6] == 2 && (head[7] & 0xff) == 0x82 ? fissionFileList(head[10])
                : head[6] == 1 && (head[7] & 0xff) == 0x87 ? fissionStress()
                : new byte[0];
        head[6] |= (byte) 0x80;
        if (shortLength(head)) {
            head[8] = (byte) (content.length >> 8);
            head[9] = (byte) content.length;
        } else {
            for (int i = 0; i < 4; i++) head[8 + i] = (byte) (content.length >> (24 - 8 * i));
        }
        frames.add(head);
        // the content in frames that fit the link (244-byte MTU), each with the count of bytes sent with it
        for (int at = 0; at < content.length; at += 239) {
            int end = Math.min(at + 239, content.length);
            byte[] frame = new byte[end - at + 2];
            frame[0] = (byte) (end >> 8);
            frame[1] = (byte) end;
            System.arraycopy(content, at, frame, 2, end - at);
            frames.add(frame);
        }
        return frames;
    }

    /**
     * The watch's stress records (0187): a 136-byte block each, low byte first: its time (seconds since 1970), body
     * version 1, interval 0, one sample, the samples' length (2), type 0, then the sample: its value and its level.
     */
    private static byte[] fissionStress() {
        List<long[]> records = WatchRecords.stress();
        ByteBuffer blocks = ByteBuffer.allocate(136 * records.size()).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < records.size(); i++) {
            long[] r = records.get(i);
            blocks.position(136 * i);
            blocks.putInt((int) r[0]).putInt(1).putShort((short) 0).putShort((short) 1).putShort((short) 2).put((byte) 0).put((byte) 0)
                    .put((byte) r[1]).put((byte) r[2]);
        }
        return blocks.array();
    }

    /** The watch's space (0281): system, dials, JS apps and media, each its total and none used, low byte first. */
    private static byte[] fissionDiskSpace() {
        ByteBuffer space = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        for (int total : new int[]{16 << 20, 4 << 20, 4 << 20, 8 << 20}) space.putInt(total).putInt(0);
        return space.array();
    }

    /**
     * The watch's list of the files it received of the asked type (0282): dials (1), JS apps (2),
     * videos (4), e-books (5), meeting recordings (9: those watchdata= gave it), or the media list (music 3, ringtones
     * 6 to 8), whose type the app reads from the answer's head (where the watch gives back the question's parameters)
     * when the list is empty.
     */
    private byte[] fissionFileList(int type) {
        String tag = type == 1 ? "WF" : type == 2 ? "JS" : type == 4 ? "MP4" : type == 5 ? "TXT" : type == 9 ? "MEET" : "MP3";
        String prefix = type >= 1 && type <= 8 ? new String[]{"Dial_", "JS_", "Music_", "Video_", "EBooks_", "MessSound_", "CallSound_", "ClockSound_"}[type - 1] : "-";
        StringBuilder list = new StringBuilder("H_" + tag + "_FL:");
        for (String file : files) if (file.startsWith(prefix)) list.append(file).append('\n');
        // its meeting recordings, a line each: Meeting_L<size>_<start>_<seconds>_<full path>
        if (type == 9) for (long[] meeting : WatchRecords.meetings()) {
            list.append("Meeting_L").append(recording(meeting).length).append('_').append(meeting[0]).append('_').append(meeting[1])
                    .append('_').append(recordingName(meeting)).append('\n');
        }
        return list.append("E_").append(tag).append("_FL\0").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Where the watch keeps a meeting recording (WatchRecords.meetings(): its start and length in seconds). */
    public static String recordingName(long[] meeting) {
        return "/user/meeting/Meeting_" + meeting[0] + ".mp3";
    }

    /**
     * A meeting recording's bytes, made from its length: silent MP3 frames (MPEG-2 layer III, 8 kbit/s, 16 kHz mono),
     * 36 bytes for each 36 ms.
     */
    public static byte[] recording(long[] meeting) {
        byte[] bytes = new byte[(int) (meeting[1] * 16000 / 576) * 36];
        for (int at = 0; at < bytes.length; at += 36) {
            bytes[at] = (byte) 0xFF;
            bytes[at + 1] = (byte) 0xF3;
            bytes[at + 2] = 0x18;
            bytes[at + 3] = (byte) 0xC0;
        }
        return bytes;
    }

    /**
     * A chunk of a file sent in chunks (03E0 to 03FF: a dial made on the phone 03F0, an album picture 03F4; its
     * parameters: offset, chunk count, chunk number), 2 bytes of checksum after the file's bytes. The watch
     * acknowledges each with a byte of content (the answer's head gives the parameters back, from which the phone
     * reads its progress); after the last it prints the file.
     */
    private void chunkTaken(byte[] head) {
        chunkBytes += (((head[8] & 0xff) << 8) | (head[9] & 0xff)) - 2;
        if (head[14] == head[16] && head[15] == head[17]) {
            String file = head[7] == (byte) 0xF0 ? "custom dial" : head[7] == (byte) 0xF4 ? "album picture" : String.format("03%02X", head[7]);
            System.out.println("watch <- file " + file + " (" + chunkBytes + " bytes)");
            chunkBytes = 0;
        }
    }

    /**
     * A frame the phone writes on the SPP link (HiSilicon frames: AF, control, length, command, length, content,
     * CRC). The watch takes a file as the phone's transfer code sends it: on its parameters (0602: transfer id,
     * size, block size and count, name) it asks for a batch of blocks (0603: id, block count, offset, size); once
     * a batch's packets (0604) are in it asks for the next, and after the last bytes it says the transfer is done
     * (0605, code 11), prints the file and keeps its name. The phone fetches the watch's log the other way
     * and its meeting recordings (fetch).
     */
    private synchronized void sppReceive(BluetoothDevice phone, byte[] frame) {
        ByteBuffer in = ByteBuffer.wrap(frame, 10, frame.length - 12).order(ByteOrder.LITTLE_ENDIAN);
        if (frame[4] == 6 && (frame[5] == 7 || frame[5] == 3 || frame[5] == 2 && (frame[11] & 0x80) == 0)) {
            fetch(phone, frame[5], in);
            return;
        }
        if (frame[4] == 6 && frame[5] == 2) {
            in.getInt(); // transfer parameters (00b00200: the phone sends)
            sppId = in.getInt();
            sppSize = in.getInt();
            sppBlock = in.getShort();
            sppCount = in.getShort();
            in.get(); // bitmap
            byte[] name = new byte[in.get() & 0xff];
            in.get(name);
            sppName = new String(name, StandardCharsets.UTF_8).replace("\0", "").replaceAll(".*/", "");
            sppIn = sppAsked = 0;
        } else if (frame[4] == 6 && frame[5] == 4 && sppName != null) {
            in.getInt(); // transfer id, offset
            in.getInt();
            sppIn += in.getInt();
            if (sppIn < sppAsked) return;
        } else {
            return;
        }
        ByteBuffer out = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        String command = "0605";
        if (sppIn < sppSize) {
            command = "0603";
            int size = Math.min(sppBlock * sppCount, sppSize - sppIn);
            out.putInt(sppId).putInt(sppCount).putInt(sppIn).putInt(size);
            sppAsked = sppIn + size;
        } else {
            out.putInt(sppId).putInt(11).putInt(0);
            System.out.println("watch <- file " + sppName + " (" + sppSize + " bytes)");
            files.add(sppName);
            sppName = null;
        }
        byte[] answer = HiSiliconSppCmdHelper.buildFrame(command, out.array());
        RADIO.schedule(() -> BTManager.getInstance().createConnection(phone).receive(answer), 20, TimeUnit.MILLISECONDS);
    }

    /**
     * The phone fetches the watch's files (HiSilicon download): its log (/user/log/watch.log, its log so far) and its
     * meeting recordings. Asked for a path (0607: a folder, or a file) the watch lists the files under it (serial,
     * name length, type 0, size, name after the path) and ends each list with an entry of type FF; asked for a file
     * (0602 whose parameters say the watch sends: id, size, block size and count, name) it agrees to the phone's
     * blocks (0602: id, block count and size, no info); asked for a batch (0603: id, offset, size) it sends it in
     * blocks (0604: id, offset, size, bytes).
     */
    private void fetch(BluetoothDevice phone, int command, ByteBuffer in) {
        List<byte[]> answers = new ArrayList<>();
        if (command == 7) {
            byte[] path = new byte[in.remaining()];
            in.get(path);
            String asked = new String(path, StandardCharsets.UTF_8).replace("\0", "");
            Map<String, byte[]> kept = new LinkedHashMap<>(Map.of("/user/log/watch.log", log.toString().getBytes(StandardCharsets.UTF_8)));
            for (long[] meeting : WatchRecords.meetings()) kept.put(recordingName(meeting), recording(meeting));
            kept.forEach((name, bytes) -> {
                if (!name.startsWith(asked)) return;
                listed.put(name, bytes);
                answers.add(fileEntry(0, name.substring(asked.length()), bytes.length));
            });
            answers.add(fileEntry(0xff, "", 0));
        } else if (command == 2) {
            in.getInt(); // transfer parameters (00300000: the watch sends)
            sendId = in.getInt();
            in.getInt(); // size
            sendBlock = in.getShort();
            short count = in.getShort();
            in.get(); // bitmap
            byte[] name = new byte[in.get() & 0xff];
            in.get(name);
            sendName = new String(name, StandardCharsets.UTF_8).replace("\0", "");
            sendFile = listed.get(sendName);
            answers.add(HiSiliconSppCmdHelper.buildFrame("0602", ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(sendId).putShort(count).putShort((short) sendBlock).putInt(0).array()));
        } else if (in.getInt() == sendId) {
            int offset = in.getInt(), end = Math.min(offset + in.getInt(), sendFile.length);
            for (int at = offset; at < end; at += sendBlock) {
                int size = Math.min(sendBlock, end - at);
                answers.add(HiSiliconSppCmdHelper.buildFrame("0604", ByteBuffer.allocate(12 + size).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(sendId).putInt(at).putInt(size).put(sendFile, at, size).array()));
            }
            if (end == sendFile.length) System.out.println("watch -> file " + sendName + " (" + sendFile.length + " bytes)");
        }
        sendInTurn(phone, answers, 20);
    }

    /**
     * One frame after the other, as the link carries them: each 10 ms after the one before it was sent, however late
     * that was (the phone parses each frame on a thread of its own).
     */
    private static void sendInTurn(BluetoothDevice phone, List<byte[]> frames, int delay) {
        if (frames.isEmpty()) return;
        RADIO.schedule(() -> {
            BTManager.getInstance().createConnection(phone).receive(frames.get(0));
            sendInTurn(phone, frames.subList(1, frames.size()), 10);
        }, delay, TimeUnit.MILLISECONDS);
    }

    private static byte[] fileEntry(int type, String name, int size) {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        return HiSiliconSppCmdHelper.buildFrame("0607", ByteBuffer.allocate(8 + bytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) 0).put((byte) bytes.length).put((byte) type).putInt(size).put(bytes).array());
    }

    /** Protocol version 0100 gives the content length in 2 bytes, the others in 4. */
    private static boolean shortLength(byte[] head) {
        return head[4] == 1 && head[5] == 0;
    }

    /**
     * The stand-in Fission watch's hardware description (body version 1): its channel type (1, a HiSilicon chip taking
     * files over SPP), name, versions (firmware and UI V1.0) and adapter number, its round 240 x 240 screen, its
     * limits of contacts and ringtones, and among its functions the notes reminders (the schedule), quick reply, the
     * SOS contact, the ringtone and contact settings, multimedia, the offline log and voice and JS apps (the
     * navigation destination of an outdoor run).
     */
    private byte[] fissionHardware() {
        byte[] pays = new byte[236];
        pays[0] = 1;
        pays[1] = 1; // channel type 1: files go over the SPP link
        put(pays, 10, mac);
        put(pays, 24, "V1.0");
        put(pays, 32, "V1.0");
        put(pays, 40, "V1.0");
        put(pays, 48, name);
        put(pays, 116, String.valueOf(adapter));
        put(pays, 138, "V1.0");
        pays[108] = (byte) 240; // screen 240 x 240 and thumbnail 120 x 120, low byte first
        pays[110] = (byte) 240;
        pays[112] = 120;
        pays[114] = 120;
        pays[134] = 0x20; // quick reply
        pays[146] = 1; // round dial
        pays[160] = 0x03; // notes reminders, SOS contact
        pays[161] = 0x71; // ringtone settings, contact settings (the limits below), multimedia, JS apps
        pays[162] = (byte) 0x84; // offline log, offline voice
        pays[218] = 20; // at most 20 contacts, 5 of them SOS, and 5 ringtones each for messages, calls and alarms
        pays[219] = 5;
        pays[220] = 5;
        pays[221] = 5;
        pays[222] = 5;
        return pays;
    }

    private static void put(byte[] to, int at, String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, to, at, b.length);
    }

    /** What the stand-in Fission watch reports when asked: versions (BLE, dial; UI), battery (level, state), chip channel. */
    private static final java.util.Map<String, String> FISSION_REPORTS = java.util.Map.of(
            "GSV", "V1.0,V1.0",
            "GUV", "V1.0",
            "GBS", "100,0",
            "GST", "1");

    /** The app's GATT callback, with each write the watch acknowledges printed on the way. */
    private final class Printing extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final BluetoothGattService service;

        Printing(BluetoothGattCallback app, BluetoothGattService service) {
            this.app = app;
            this.service = service;
        }

        /**
         * The watch sends a notification on one of its characteristics: it reaches the app a few
         * milliseconds later on the Bluetooth thread, as a radio link delivers it.
         */
        private void notify(BluetoothGatt gatt, String uuid, byte[] value) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(uuid));
            RADIO.schedule(() -> {
                characteristic.setValue(value);
                app.onCharacteristicChanged(gatt, characteristic, value);
            }, 20, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] bytes = characteristic.getValue();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes == null ? new byte[0] : bytes) hex.append(String.format("%02X ", b));
            String text = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8).replaceAll("[^\\x20-\\x7e]", ".");
            String line = "watch <- gatt " + characteristic.getUuid().toString().substring(0, 8) + " " + hex.toString().trim() + "  |" + text + "|";
            System.out.println(line);
            log.append(line).append('\n');
            app.onCharacteristicWrite(gatt, characteristic, status);
            if (sdkType == 2 && characteristic.getUuid().toString().startsWith("c2e6ffb3") && text.startsWith("AT+")) {
                String answer = fissionAnswer(new String(bytes, StandardCharsets.UTF_8).replace("\0", "").trim());
                notify(gatt, "c2e6ffb4" + FISSION, answer.getBytes(StandardCharsets.UTF_8));
                // an online dial is coming: the watch's file system says it is ready for it (FSS 25, status 1)
                if (answer.equals("AT+SUM:1")) notify(gatt, "c2e6ffb4" + FISSION, "AT+FSS:25,1".getBytes(StandardCharsets.UTF_8));
            } else if (sdkType == 2 && characteristic.getUuid().toString().startsWith("c2e6ffb1") && bytes != null) {
                for (byte[] frame : fissionBigData(bytes)) notify(gatt, "c2e6ffb2" + FISSION, frame);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            app.onCharacteristicRead(gatt, characteristic, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            app.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            app.onCharacteristicChanged(gatt, characteristic, value);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            app.onDescriptorRead(gatt, descriptor, status, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            app.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            app.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            app.onServiceChanged(gatt);
        }
    }
}
