package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ce.com.cenewbluesdk.bluetooth.CEBlueTooth_6;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.start.StandInWatch;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/**
 * For each watch protocol, SdkManager.init and connectDevice run against the stand-in watch, and a
 * settings call follows. Where the stand-in reports the link, the app ends in state 1 (connected).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SdkManagerConnectTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return Arrays.asList(new Object[][]{
                {1, 1}, {3, 1}, {4, 1}, {5, 1}, {6, 1}, {11, 1}, {14, 1}, {2, 1}, {12, 1}});
    }

    private static final String MAC = "C0:11:22:33:44:55";
    private final int type;
    private final int expectedState;

    public SdkManagerConnectTest(int type, int expectedState) {
        this.type = type;
        this.expectedState = expectedState;
    }

    @Test
    public void initConnectAndSet() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        ZhBraceletService zh = Robolectric.setupService(ZhBraceletService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ZhBraceletService.class), zh.onBind(null));

        if (type == 14) {
            // The DW proxy lives as long as the process: it gets the phone's GATT link again,
            // whatever link an earlier test gave it.
            BleFactory.init(app);
            BleFactory.getInstance().getK6Proxy().setBlueTooth(new CEBlueTooth_6(app, BlueSdkLog.SERVICE_UUID));
        }
        if (type == 2) {
            BleComService fission = Robolectric.setupService(BleComService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, BleComService.class), fission.onBind(null));
        }

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName("Watch");
        // The bind screen stores the address and asks for Bluetooth to be on before it connects.
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The DW, Fission and WK watches are reached over the phone's own GATT: the watch offers its
        // services and takes each notification set-up.
        shadowOf(device).setGattConnectionInterceptor(gatt -> StandInWatch.offerServices(gatt, type));

        // SdkManager outlives each case: every case starts unconnected, as the app does.
        SdkManager.getInstance().initConnectionState(0);
        SdkManager.getInstance().init(app, type);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().connectDevice(MAC, false, false);
        // ZH and UTE connect after an Rx timer of 1000 / 1500 ms; Fission scans 6 s, then connects.
        long end = System.currentTimeMillis() + (type == 2 ? 10000 : 1700);
        int answered = 0;
        while (System.currentTimeMillis() < end) {
            if (shadowOf(device).getBluetoothGatts().size() > answered) {
                answered = shadowOf(device).getBluetoothGatts().size();
                shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SdkManager.getInstance().setLanguage(app);
        shadowOf(Looper.getMainLooper()).idle();

        if (expectedState > 0) {
            assertEquals(expectedState, SharedPreferencesUtil.getInstance().getConnectState());
        }
    }
}
