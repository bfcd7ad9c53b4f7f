package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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

    /** A new schedule, saved, opens its details page. */
    @Test
    public void savingANewScheduleOpensItsDetails() {
        SharedPreferencesUtil.getInstance().setConnectState(1);
        ScheduleEditActivity activity = Robolectric.buildActivity(ScheduleEditActivity.class).setup().get();
        ((EditText) activity.findViewById(com.lw.module_device.R.id.et_schedule_title)).setText("Dentist");

        activity.findViewById(com.lw.module_device.R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ScheduleDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The start date, tapped again after a text field has hidden its picker, shows the picker again. */
    @Test
    public void theStartDateOpensAgainAfterAFieldHidItsPicker() {
        ScheduleEditActivity activity = Robolectric.buildActivity(ScheduleEditActivity.class).setup().get();
        View start = activity.findViewById(com.lw.module_device.R.id.tv_schedule_date_start);
        View calendar = activity.findViewById(com.lw.module_device.R.id.calendarView);
        start.performClick();
        assertEquals(View.VISIBLE, calendar.getVisibility());

        activity.findViewById(com.lw.module_device.R.id.et_schedule_place).requestFocus();
        assertEquals(View.GONE, calendar.getVisibility());
        start.performClick();

        assertEquals(View.VISIBLE, calendar.getVisibility());
    }

    /** The reminder row is as high as its texts; its picker sets the reminder, which reads as a time before. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReminderRowSetsTheReminder() {
        ScheduleEditActivity activity = Robolectric.buildActivity(ScheduleEditActivity.class).setup().visible().get();
        View row = activity.findViewById(com.lw.module_device.R.id.v_bg_schedule_date_remark);
        TextView remind = activity.findViewById(com.lw.module_device.R.id.tv_schedule_time_remind);
        assertTrue(row.getHeight() >= remind.getHeight());

        row.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // a tap on the row below the wheel's centre picks the next value, 10
        WheelView wheel = picker.findViewById(com.lw.commonres.R.id.wheel_view1);
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(com.lw.commonres.R.id.btn_keep).performClick();

        assertEquals("10 minutes before", remind.getText().toString());
    }
}
