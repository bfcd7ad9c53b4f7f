package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.gen.BloodSugarEntity;
import com.lw.commonsdk.gen.BloodSugarEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.veepoo.protocol.WatchRecords;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The type-11 stand-in watch's blood sugar and blood components reach the app's tables on a sync. */
@RunWith(RobolectricTestRunner.class)
public class VpSdkBloodSyncTest {

    private static final String MAC = "C0:11:22:33:44:55";

    @After
    public void forget() {
        WatchRecords.clear();
    }

    @Test
    public void syncedBloodSugarAndComponentsReachTheirTables() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        WatchRecords.give("sugar:5.6@08:00,sugar:7.2@12:00,blood:360/4.8/1.2/1.4/2.6@09:00");

        SdkManager.getInstance().initConnectionState(0);
        SdkManager.getInstance().init(app, 11);
        SdkManager.getInstance().connectDevice(MAC, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().syncDeviceData();
        // Type 11 syncs on a thread of its own.
        BloodSugarEntityDao sugar = DbManager.getDaoSession().getBloodSugarEntityDao();
        for (int i = 0; i < 50 && sugar.count() < 2; i++) Thread.sleep(100);

        // The app keeps whole mmol/L (distinct: an earlier test's sync thread may still be reading).
        List<Integer> sugars = sugar.queryBuilder().orderAsc(BloodSugarEntityDao.Properties.Time).list()
                .stream().map(BloodSugarEntity::getBloodSugar).distinct().collect(Collectors.toList());
        assertEquals(List.of(5, 7), sugars);
        BloodComponentEntity blood = DbManager.getDaoSession().getBloodComponentEntityDao().loadAll().get(0);
        assertEquals(360, blood.getUricAcid(), 0.01);
        assertEquals(4.8, blood.getTCHO(), 0.01);
        assertEquals(1.2, blood.getTAG(), 0.01);
        assertEquals(1.4, blood.getHDL(), 0.01);
        assertEquals(2.6, blood.getLDL(), 0.01);
    }
}
