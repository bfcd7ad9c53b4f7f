package ce.com.cenewbluesdk.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ce.com.cenewbluesdk.bluetooth.CEBlueToothBase;
import ce.com.cenewbluesdk.bluetooth.CEBlueTooth_6;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DW (K6) watch protocol as DwSdk drives it: a find-device command reaches the link as its frame,
 * and a raise-to-wake frame from the watch is parsed by its data handler and handed to the
 * listener of its type string; a dial file that is missing ends its file transfer as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueSdkLogTest {

    /** Stand-in watch link: keeps what is written and plays the watch's frames. */
    static class WatchLink extends CEBlueToothBase {
        final List<byte[]> written = new ArrayList<>();

        @Override
        public void connectByMac(String mac) {
            setConnectState(1);
        }

        @Override
        public void disconnect() {
            setConnectState(0);
        }

        @Override
        public void writeData(int i, byte[] bytes) {
            written.add(bytes);
        }

        @Override
        public void sendToNextCharacteristic(byte[] bytes) {
            writeData(0, bytes);
        }

        @Override
        public void sendFile(int fileType, String path, SendFileNewChannelResult callback) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }

        void watchSends(byte[] frame) {
            onDataReceived(frame);
        }
    }

    @Test
    public void commandIsFramedAndWatchReportReachesItsListener() {
        BleFactory.init(ApplicationProvider.getApplicationContext());
        BlueSdkLog proxy = BleFactory.getInstance().getK6Proxy();
        WatchLink watch = new WatchLink();
        proxy.setBlueTooth(watch);
        List<Integer> states = new ArrayList<>();
        List<K6_DATA_TYPE_HAND_RISE_SWITCH> reports = new ArrayList<>();
        proxy.getK6AnalysiDevManager().addBleDataResultListner("RCVD_BLUE_CONNECT_STATE_CHANGE",
                (BleDataResultListener<Integer>) state -> states.add(state));
        proxy.getK6AnalysiDevManager().addBleDataResultListner("RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH",
                (BleDataResultListener<K6_DATA_TYPE_HAND_RISE_SWITCH>) reports::add);

        proxy.connectDev("11:22:33:44:55:66");
        assertEquals(List.of(1), states);

        proxy.getSendHelper().sendK6_SEND_DATA_TYPE_FIND_PHONE(new K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(1));
        // Head, send command, 5 bytes follow, one item of data type 11 (find), item length 1, start.
        assertArrayEquals(new byte[]{(byte) 0xBA, 1, 5, 0, 1, 11, 1, 0, 1}, watch.written.get(0));

        // Raise-to-wake report (data type 127): on, from 08:00 to 22:00.
        watch.watchSends(new byte[]{(byte) 0xBA, 2, 9, 0, 1, 127, 5, 0, 1, 8, 0, 22, 0});
        assertEquals(1, reports.size());
        assertEquals(1, reports.get(0).getOnoff());
        assertEquals(8, reports.get(0).getStartHour());
        assertEquals(22, reports.get(0).getEndHour());
    }

    @Test
    public void missingDialFileEndsTheTransferAsFailed() {
        Context app = ApplicationProvider.getApplicationContext();
        BleFactory.init(app);
        BlueSdkLog proxy = BleFactory.getInstance().getK6Proxy();
        proxy.setBlueTooth(new CEBlueTooth_6(app, BlueSdkLog.SERVICE_UUID));
        List<Integer> failures = new ArrayList<>();

        proxy.startFileNewChannel(0, new File(app.getCacheDir(), "dial.bin").getPath(), new SendFileNewChannelResult() {
            @Override public void onProgress(float progress) {}
            @Override public void onSuccess() {}
            @Override public void onFailure(int code) { failures.add(code); }
            @Override public void onTransState(boolean state) {}
        });
        assertEquals(List.of(2), failures);
    }
}
