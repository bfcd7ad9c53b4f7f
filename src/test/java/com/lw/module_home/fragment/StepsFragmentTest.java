package com.lw.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.utils.DateUtil;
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
}
