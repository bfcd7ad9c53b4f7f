package com.lw.commonsdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimePickerDialogTest {

    @Test
    public void movingFromMarch31ToAprilKeepsTheLastDayOfApril() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.MARCH, 31, 8, 0, 0);
        TimePickerDialog dialog = new TimePickerDialog(activity, "Select date", calendar, 12, 24,
                Arrays.asList(1, 1, 1, 0, 0, 0), Arrays.asList("", "", "", "", "", ""));
        final long[] picked = new long[1];
        dialog.show();
        dialog.setCallback(new Callback() {
            @Override
            public void renderStarEndTime(long time) {
                picked[0] = time;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, dialog.findViewById(R.id.hour).getVisibility());

        WheelView month = dialog.findViewById(R.id.month);
        float y = month.getHeight() / 2f + month.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_keep).performClick();

        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(picked[0]);
        assertEquals(Calendar.APRIL, result.get(Calendar.MONTH));
        assertEquals(30, result.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void withTheDayWheelHiddenMovingFromJanuary31ToFebruaryKeepsItsLastDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.JANUARY, 31, 8, 0, 0);
        TimePickerDialog dialog = new TimePickerDialog(activity, "Select month", calendar, 12, 24,
                Arrays.asList(1, 1, 0, 0, 0, 0), Arrays.asList("", "", "", "", "", ""));
        final long[] picked = new long[1];
        dialog.show();
        dialog.setCallback(new Callback() {
            @Override
            public void renderStarEndTime(long time) {
                picked[0] = time;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, dialog.findViewById(R.id.day).getVisibility());

        WheelView month = dialog.findViewById(R.id.month);
        float y = month.getHeight() / 2f + month.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_keep).performClick();

        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(picked[0]);
        assertEquals(Calendar.FEBRUARY, result.get(Calendar.MONTH));
        assertEquals(28, result.get(Calendar.DAY_OF_MONTH));
    }
}
