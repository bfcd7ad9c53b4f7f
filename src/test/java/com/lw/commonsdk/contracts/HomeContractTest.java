package com.lw.commonsdk.contracts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.location.Location;

import com.lw.backend.BackendSupport;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.SleepEntity;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.SleepModel;
import com.lw.commonsdk.models.StepsModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The step and sleep screens get the day's records grouped the way their charts draw them; the women-health
 * settings store the menstrual days and cycle picked; the weather is that of the place picked unless auto location is on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContractTest {

    private static final long HOUR = 60L * 60 * 1000;

    @Test
    public void stepsOfTheDayAreSummedPerHour() {
        long day = DateUtil.getHourTime(System.currentTimeMillis(), 0);
        DbManager.getDaoSession().getStepEntityDao().deleteAll();
        DbManager.getDaoSession().getStepEntityDao().insert(step(day + 8 * HOUR + 10 * 60_000, 100));
        DbManager.getDaoSession().getStepEntityDao().insert(step(day + 8 * HOUR + 40 * 60_000, 200));
        DbManager.getDaoSession().getStepEntityDao().insert(step(day + 15 * HOUR, 300));

        List<StepsModel> hours = new ArrayList<>();
        int[] total = new int[1];
        HomeContract.Presenter presenter = new HomeContract.Presenter();
        presenter.setModelAndView(new HomeContract.View() {
            @Override
            public void renderTodayStepsData(List<StepsModel> stepsModels, int steps, float distance, float calories, List<DataRecordModel> list) {
                hours.addAll(stepsModels);
                total[0] = steps;
            }
        });
        presenter.getStepsData(0, day, 5);

        assertEquals(24, hours.size());
        assertEquals(300, hours.get(8).getStep());
        assertEquals(300, hours.get(15).getStep());
        assertEquals(600, total[0]);
    }

    @Test
    public void nightSleepIsSplitIntoStagesAndTheAfternoonIsANap() {
        long day = DateUtil.getHourTime(System.currentTimeMillis(), 0);
        DbManager.getDaoSession().getSleepStateEntityDao().deleteAll();
        long sleepId = DbManager.getDaoSession().getSleepEntityDao().insert(new SleepEntity(null, day, 2, "W1", "AA:BB", "1", 0, 0));
        insertState(sleepId, 1, day - HOUR, day + HOUR);
        insertState(sleepId, 2, day + HOUR, day + 5 * HOUR);
        insertState(sleepId, 3, day + 5 * HOUR, day + 5 * HOUR + 30 * 60_000);
        insertState(sleepId, 2, day + 13 * HOUR, day + 13 * HOUR + 30 * 60_000);

        List<SleepModel> segments = new ArrayList<>();
        SleepModel[] summary = new SleepModel[1];
        HomeContract.Presenter presenter = new HomeContract.Presenter();
        presenter.setModelAndView(new HomeContract.View() {
            @Override
            public void renderSleepData(List<SleepModel> sleepModels, List<SleepModel> chartSleepModels, List<DataRecordModel> list, SleepModel sleepModel) {
                segments.addAll(sleepModels);
                summary[0] = sleepModel;
            }
        });
        presenter.getSleepData(day, 0);

        assertEquals(3, segments.size());
        assertEquals(2 * HOUR, summary[0].getDeepSleep());
        assertEquals(4 * HOUR, summary[0].getLightSleep());
        assertEquals(30 * 60_000L, summary[0].getWakeSleep());
        assertEquals(6 * HOUR, summary[0].getNightTotalSleep());
        assertEquals(30 * 60_000L, summary[0].getNapTime());
    }

    @Test
    public void menstrualDaysAndCyclePickedAreStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeContract.Presenter presenter = new HomeContract.Presenter();
        presenter.setModelAndView(new HomeContract.View() {});
        presenter.menstrualSetting(activity, Arrays.asList("5", "6", "7"), "Menstrual days", "", 1, 24);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_keep).performClick();
        presenter.menstrualSetting(activity, Arrays.asList("29", "30"), "Cycle", "days", 1, 25);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_keep).performClick();

        assertEquals(6, SharedPreferencesUtil.getInstance().getMenstrualDays());
        assertEquals(30, SharedPreferencesUtil.getInstance().getMenstrualInterval());
    }

    @Test
    public void weatherIsOfThePickedPlaceWhileAutoLocationIsOff() throws Exception {
        BackendSupport.start();
        Location fix = new Location("gps");
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        SharedPreferencesUtil.getInstance().setLocation(fix, true);
        fix.setLatitude(60.40);
        fix.setLongitude(5.32);
        SharedPreferencesUtil.getInstance().setLocation(fix, false);
        List<String> cities = new ArrayList<>();
        HomeContract.Presenter presenter = new HomeContract.Presenter();
        presenter.setModelAndView(new HomeContract.View() {
            @Override
            public void renderWeather(String city, int weatherDrawable, String weatherText, int temperature, int highTemperature, int lowTemperature, boolean isSave) {
                cities.add(city);
            }
        });
        SharedPreferencesUtil.getInstance().setAutoLocation(false);
        presenter.getWeather(true);
        BackendSupport.waitFor(() -> cities.size() == 1);
        SharedPreferencesUtil.getInstance().setAutoLocation(true);
        presenter.getWeather(true);
        BackendSupport.waitFor(() -> cities.size() == 2);

        assertEquals(Arrays.asList("60.40,5.32", "59.91,10.75"), cities);
    }

    private static StepEntity step(long time, int steps) {
        return new StepEntity(null, time, steps, steps * 0.0007f, steps * 0.04f, 2, "W1", "AA:BB", "1", 0, 0, 0, 0, 0);
    }

    private static void insertState(long sleepId, int status, long start, long end) {
        DbManager.getDaoSession().getSleepStateEntityDao().insert(new SleepStateEntity(start, sleepId, status, start, end, false, false));
    }
}
