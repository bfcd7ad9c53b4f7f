package com.lw.commonsdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * After a restart with a stored watch, the keep-alive service the Application starts initialises
 * the SDK of the stored type before it connects: the WK watch (type 12) gets its GATT link.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void restartInitsTheStoredTypeBeforeConnecting() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // a new process: no SdkManager has been set up yet
        Field instance = SdkManager.class.getDeclaredField("mSdkManager");
        instance.setAccessible(true);
        instance.set(null, null);
        String mac = "C0:57:A7:0C:03:EB";
        SharedPreferencesUtil.getInstance().setBluetoothAddress(mac);
        SharedPreferencesUtil.getInstance().setSdkType(12);

        Robolectric.setupService(KeepAliveService.class);

        BluetoothDevice watch = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        assertEquals(1, shadowOf(watch).getBluetoothGatts().size());
    }
}
