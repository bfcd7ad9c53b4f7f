package com.lw.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.module_home.activity.DistanceActivity;
import com.lw.module_home.activity.StepsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepsFragmentTest {

    @Test
    public void dayPageOpensWithTheStepsOfToday() {
        long time = DateUtil.getHourTime(System.currentTimeMillis(), 9);
        DbManager.getDaoSession().getStepEntityDao().deleteAll();
        DbManager.getDaoSession().getStepEntityDao().insert(new StepEntity(null, time, 4321, 3.0f, 170f, 2, "W1", "AA:BB", "1", 0, 0, 0, 0, 0));

        StepsActivity activity = Robolectric.buildActivity(StepsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView total = activity.findViewById(com.lw.module_home.R.id.tv_step_distance);
        assertEquals("4321", total.getText().toString());
    }

    @Test
    public void distancePageShowsTheDaysKilometresToTheHundredth() {
        long time = DateUtil.getHourTime(System.currentTimeMillis(), 8);
        DbManager.getDaoSession().getStepEntityDao().deleteAll();
        DbManager.getDaoSession().getStepEntityDao().insert(new StepEntity(null, time, 1200, 1.9f, 48f, 11, "R2", "AA:BB", "1", 0, 0, 0, 0, 0));
        DbManager.getDaoSession().getStepEntityDao().insert(new StepEntity(null, time + 4 * 3600_000L, 2300, 3.05f, 92f, 11, "R2", "AA:BB", "1", 0, 0, 0, 0, 0));

        DistanceActivity activity = Robolectric.buildActivity(DistanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView total = activity.findViewById(com.lw.module_home.R.id.tv_step_distance);
        assertEquals("4.95", total.getText().toString());
    }
}
