package com.torrevik.baidu.map.watch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.EventObserver;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.torrevik.activity.MainActivity;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSugSearchRecInfo;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.sysadex.wear.sdk.v2.service.BleComService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The watch map that the main screen starts: a suggestion search the Fission watch sends over its
 * SPP link is answered, on the same link, with the places the map search found, also when the
 * watch is bound after the main screen opened.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapManageActivityTest {

    private static final String MAC = "C0:11:22:33:44:66";

    @Test
    public void watchSuggestionSearchIsAnsweredWithThePlacesFound() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The Fission SDK as the app starts it when a Fission watch is bound from the main screen,
        // its service bound.
        SdkManager.getInstance().init(app, 2);
        BleComService fission = Robolectric.setupService(BleComService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleComService.class), fission.onBind(null));
        FissionSdkBleManage.getInstance().connectBleDevice("", new BleComConfig(), false, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The watch's SPP link is up; the service opens its side, as it does once the watch's
        // headset link is connected. Whatever the phone writes on it reaches the watch.
        BluetoothDevice watch = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        BTManager.getInstance().createConnection(watch).connect(null, null);
        fission.macAddress = MAC;
        fission.connectSpp();
        List<byte[]> toWatch = new CopyOnWriteArrayList<>();
        EventObserver watchSide = new EventObserver() {
            @Override
            public void onWrite(BluetoothDevice device, String tag, byte[] value, boolean result) {
                toWatch.add(value);
            }
        };
        BTManager.getInstance().registerObserver(watchSide);

        try {
            String request = "{\"keyword\":\"opera\",\"cityname\":\"Oslo\",\"cityLimit\":true}";
            fission.btObserver.onRead(watch, HiSiliconSppCmdHelper.buildFrame("0D0332", request.getBytes(StandardCharsets.UTF_8)));
            // The frame is parsed on a thread of its own, then handed to the main thread.
            for (int i = 0; i < 50 && toWatch.isEmpty(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertFalse("nothing was written to the watch", toWatch.isEmpty());

            // AF | control | length (2) | 0D 03 33 | length field size | length (2) | JSON | CRC (2)
            byte[] frame = toWatch.get(0);
            assertEquals("0D0333", ConvertUtils.bytes2HexString(Arrays.copyOfRange(frame, 4, 7)));
            String json = new String(frame, 10, frame.length - 12, StandardCharsets.UTF_8);
            List<BdWatchMapSugSearchRecInfo.Suggestion> found = GsonUtils.fromJson(json, BdWatchMapSugSearchRecInfo.class).getSuggestionList();
            assertEquals(1, found.size());
            assertEquals("Oslo Opera House", found.get(0).key);
            assertEquals("Kirsten Flagstads plass 1, 0150 Oslo", found.get(0).address);
            assertEquals(59.91, found.get(0).location.latitude, 0.02);
            assertEquals(10.75, found.get(0).location.longitude, 0.02);
        } finally {
            BTManager.getInstance().unregisterObserver(watchSide);
            main.pause().stop().destroy();
        }
    }
}
