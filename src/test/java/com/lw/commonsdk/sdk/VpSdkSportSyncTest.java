package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.veepoo.protocol.WatchRecords;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A workout done on the type-11 stand-in watch: the app's sync stores it with its type and figures,
 * and one detail a minute.
 */
@RunWith(RobolectricTestRunner.class)
public class VpSdkSportSyncTest {

    private static final String MAC = "C0:11:22:33:44:55";

    @After
    public void forget() {
        WatchRecords.clear();
    }

    @Test
    public void aWorkoutOnTheWatchIsStoredWithItsFigures() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        WatchRecords.give("sport:3/30/3200/2400/150/96@08:00");

        SdkManager.getInstance().initConnectionState(0);
        SdkManager.getInstance().init(app, 11);
        SdkManager.getInstance().connectDevice(MAC, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().syncDeviceData();
        // Type 11 syncs on a thread of its own.
        SportEntityDao sports = DbManager.getDaoSession().getSportEntityDao();
        for (int i = 0; i < 50 && sports.count() < 1; i++) Thread.sleep(100);

        SportEntity walk = sports.loadAll().get(0);
        assertEquals(3, walk.getType());
        assertEquals(30 * 60, walk.getDuration());
        assertEquals(2.4f, walk.getDistance(), 0.001f);
        assertEquals(150f, walk.getCalories(), 0.001f);
        assertEquals(3200, walk.getSteps());
        assertEquals(96, walk.getAvgHeartRate());
        assertEquals(30, walk.getSportDetails().size());
    }
}
