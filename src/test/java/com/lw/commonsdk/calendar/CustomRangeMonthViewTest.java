package com.lw.commonsdk.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomRangeMonthViewTest {

    @Test
    public void aSelectedWeekIsDrawnAsOneBandAcrossItsDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendarView = new CalendarView(activity);
        calendarView.setMonthView(CustomRangeMonthView.class);
        calendarView.setSelectRangeMode();
        final List<String> events = new ArrayList<>();
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                events.add(calendar + (isEnd ? " end" : " start"));
            }
        });
        calendarView.scrollToCalendar(2024, 3, 1);
        // Sunday 10 to Saturday 16 March 2024: the third row of the month.
        calendarView.setSelectCalendarRange(2024, 3, 10, 2024, 3, 16);
        assertEquals("[20240310 start, 20240316 end]", events.toString());

        calendarView.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendarView.layout(0, 0, 700, calendarView.getMeasuredHeight());
        View monthView = calendarView.getChildAt(1);
        Bitmap bitmap = Bitmap.createBitmap(700, monthView.getHeight(), Bitmap.Config.ARGB_8888);
        monthView.draw(new Canvas(bitmap));

        int rowHeight = monthView.getHeight() / 6;
        int thirdRow = rowHeight * 2 + rowHeight / 2 - rowHeight / 4;
        int secondRow = rowHeight + rowHeight / 2 - rowHeight / 4;
        // The border between Tuesday 12 and Wednesday 13 lies inside the band; a week earlier it does not.
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel(300, thirdRow));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(300, secondRow));
    }
}
