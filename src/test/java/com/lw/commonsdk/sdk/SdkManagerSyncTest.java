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
import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.gen.BloodSugarEntity;
import com.lw.commonsdk.gen.BloodSugarEntityDao;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.sdk.kt.VpSdk;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.activity.HeartRateActivity;
import com.veepoo.protocol.WatchRecords;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The type-11 stand-in watch holds a day's records; the app's sync reads them into its tables (steps,
 * heart rate, SpO2, sleep, workouts, blood sugar and components), and the heart-rate page shows them.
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
        sync("steps:1200@08:00,steps:2300@12:00,heart:64@08:00,heart:88@12:00,spo2:97@09:00,sleep:23:00-06:30",
                DbManager.getDaoSession().getHeartDateEntityDao(), 2);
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

    @Test
    public void aWorkoutOnTheWatchIsStoredWithItsFigures() throws Exception {
        SportEntityDao sports = DbManager.getDaoSession().getSportEntityDao();
        sync("sport:3/30/3200/2400/150/96@08:00", sports, 1);

        SportEntity walk = sports.loadAll().get(0);
        assertEquals(3, walk.getType());
        assertEquals(30 * 60, walk.getDuration());
        assertEquals(2.4f, walk.getDistance(), 0.001f);
        assertEquals(150f, walk.getCalories(), 0.001f);
        assertEquals(3200, walk.getSteps());
        assertEquals(96, walk.getAvgHeartRate());
        assertEquals(30, walk.getSportDetails().size());
    }

    @Test
    public void aWorkoutsLastMinuteEndsWithIt() throws Exception {
        SportEntityDao sports = DbManager.getDaoSession().getSportEntityDao();
        sync("sport:3/30/3200/2400/150/96@08:00", sports, 1);

        SportEntity walk = sports.loadAll().get(0);
        long last = walk.getSportDetails().stream().mapToLong(SportDetailsEntity::getId).max().getAsLong();
        assertEquals(walk.getTime() + 30 * 60000L, last);
    }

    @Test
    public void syncedBloodSugarAndComponentsReachTheirTables() throws Exception {
        BloodSugarEntityDao sugar = DbManager.getDaoSession().getBloodSugarEntityDao();
        sync("sugar:5.6@08:00,sugar:7.2@12:00,blood:360/4.8/1.2/1.4/2.6@09:00", sugar, 2);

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

    @Test
    public void recordsCarryTheWatchBoundNowNotTheOneBefore() throws Exception {
        // The app has spoken to a watch before; the one bound now has its own name.
        VpSdk.getInstance();
        SharedPreferencesUtil.getInstance().setConnectName("Watch B");
        sync("heart:64@08:00", DbManager.getDaoSession().getHeartDateEntityDao(), 1);

        assertEquals("Watch B", DbManager.getDaoSession().getHeartDateEntityDao().loadAll().get(0).getDeviceName());
    }

    /** Binds the type-11 stand-in watch holding these records and syncs, until the table holds count rows. */
    private static void sync(String records, AbstractDao<?, ?> table, int count) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SharedPreferencesUtil.getInstance().setBluetoothAddress(MAC);
        WatchRecords.give(records);

        SdkManager.getInstance().initConnectionState(0);
        SdkManager.getInstance().init(app, 11);
        SdkManager.getInstance().connectDevice(MAC, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().syncDeviceData();
        // Type 11 syncs on a thread of its own.
        for (int i = 0; i < 50 && table.count() < count; i++) Thread.sleep(100);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
