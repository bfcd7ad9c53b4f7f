package com.lw.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsTodaysSteps() {
        DbManager.getDaoSession().getStepEntityDao().deleteAll();
        DbManager.getDaoSession().getStepEntityDao().insert(new StepEntity(null, DateUtil.getHourTime(System.currentTimeMillis(), 7),
                2500, 1.8f, 90f, 2, "W1", "AA:BB", "1", 0, 0, 0, 0, 0));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TextView steps = activity.findViewById(com.lw.module_home.R.id.tv_actual_step);
        assertEquals("2500", steps.getText().toString());
    }
}
