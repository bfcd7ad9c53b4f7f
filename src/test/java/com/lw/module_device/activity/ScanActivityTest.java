package com.lw.module_device.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Scanning a watch's code opens the bind screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void aCodeScannedAgainAndAgainOpensOneBindScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Field view = ScanActivity.class.getDeclaredField("remoteView");
        view.setAccessible(true);
        if (view.get(scan) == null) {
            scan.findViewById(com.lw.module_device.R.id.rl_scan).getViewTreeObserver().dispatchOnGlobalLayout();
        }
        Field callback = RemoteView.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        OnResultCallback results = (OnResultCallback) callback.get(view.get(scan));
        HmsScan[] result = {new HmsScan("MAC=AA:BB:CC:DD:EE:FF&adaptNum=5&BtName=Watch%20S1", HmsScan.QRCODE_SCAN_TYPE)};
        results.onResult(result);
        results.onResult(result);
        results.onResult(result);
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
