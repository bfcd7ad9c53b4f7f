package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonres.R;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.HeartDateEntityDao;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.activity.HeartRateActivity;
import com.veepoo.protocol.WatchRecords;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The type-11 stand-in watch holds a day's records; the app's sync reads them into its tables, and
 * the heart-rate page shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerSyncTest {

    private static final String MAC = "C0:11:22:33:44:55";

    @After
    public void forget() {
        WatchRecords.clear();
    }

    @Test
    public void syncedRecordsReachTheTablesAndTheHeartRatePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        WatchRecords.give("steps:1200@08:00,steps:2300@12:00,heart:64@08:00,heart:88@12:00,spo2:97@09:00,sleep:23:00-06:30");

        SdkManager.getInstance().initConnectionState(0);
        SdkManager.getInstance().init(app, 11);
        SdkManager.getInstance().connectDevice(MAC, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().syncDeviceData();
        // Type 11 syncs on a thread of its own.
        HeartDateEntityDao heart = DbManager.getDaoSession().getHeartDateEntityDao();
        for (int i = 0; i < 50 && heart.count() < 2; i++) Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        int steps = 0;
        for (StepEntity step : DbManager.getDaoSession().getStepEntityDao().loadAll()) steps += step.getStep();
        assertEquals(3500, steps);
        assertEquals(97, DbManager.getDaoSession().getBloodOxygenEntityDao().loadAll().get(0).getOxygen());
        long slept = 0;
        for (SleepStateEntity state : DbManager.getDaoSession().getSleepStateEntityDao().loadAll()) slept += state.getEndTime() - state.getStartTime();
        assertEquals((7 * 60 + 30) * 60000L, slept);

        // The heart-rate page opens on the day of the newest record: its value, highest and lowest.
        HeartRateActivity page = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(page.getWindow().getDecorView(), texts);
        assertEquals("88", texts.get(texts.indexOf(page.getString(R.string.public_highest)) - 2));
        assertEquals("64", texts.get(texts.indexOf(page.getString(R.string.public_lowest)) - 2));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
