package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.UUID;

/**
 * For each watch protocol, SdkManager.init and connectDevice run against the stand-in watch, and a
 * settings call follows. Where the stand-in reports the link, the app ends in state 1 (connected).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SdkManagerConnectTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return Arrays.asList(new Object[][]{
                {1, 1}, {3, 1}, {4, 1}, {5, 1}, {6, 1}, {11, 1}, {14, 1}, {2, -1}, {12, -1}});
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

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName("Watch");
        // The bind screen stores the address before it connects.
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        // The DW watch is reached over the phone's own GATT: it offers its data service.
        shadowOf(device).setGattConnectionInterceptor(gatt -> shadowOf(gatt).addDiscoverableService(dwService()));

        SdkManager.getInstance().init(app, type);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().connectDevice(MAC, false, false);
        if (type == 14) {
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }
        // ZH and UTE connect after an Rx timer of 1000 / 1500 ms.
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SdkManager.getInstance().setLanguage(app);
        shadowOf(Looper.getMainLooper()).idle();

        if (expectedState > 0) {
            assertEquals(expectedState, SharedPreferencesUtil.getInstance().getConnectState());
        }
    }

    /** The DW data service: a write and a notify characteristic. */
    private static BluetoothGattService dwService() {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000b000-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000b001-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000b002-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        return service;
    }
}
