package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleEditActivityTest {

    @Test
    public void startTimeOpensTheHourWheel() {
        ScheduleEditActivity activity = Robolectric.buildActivity(ScheduleEditActivity.class).setup().get();

        activity.findViewById(com.lw.module_device.R.id.tv_schedule_time_start).performClick();

        RecyclerView hours = activity.findViewById(com.lw.module_device.R.id.rcl_hour);
        hours.measure(0, 0);
        hours.layout(0, 0, 1000, hours.getMeasuredHeight());
        assertEquals(24, hours.getAdapter().getItemCount());
        assertTrue(hours.getChildCount() > 0);
    }
}
