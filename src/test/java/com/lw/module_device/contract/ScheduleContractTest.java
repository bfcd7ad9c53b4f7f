package com.lw.module_device.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.ScheduleEntity;
import com.lw.commonsdk.gen.ScheduleEntityDao;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The schedule screen opens on the selected day: its list holds that day's valid schedules of the
 * connected watch, and the calendar marks every day that has one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleContractTest {

    @Test
    public void dayListAndCalendarMarksOfTheConnectedWatch() {
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        SharedPreferencesUtil.getInstance().setBluetoothAddress("AA:BB");
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.MARCH, 10, 9, 0, 0);
        long nine = day.getTimeInMillis();
        ScheduleEntityDao dao = DbManager.getDaoSession().getScheduleEntityDao();
        dao.deleteAll();
        dao.insert(new ScheduleEntity(null, 1, nine, nine + 3600000, "Standup", "", 5, "", 2, "W", "AA:BB", "1"));
        dao.insert(new ScheduleEntity(null, 1, nine + 2 * 86400000L, nine + 2 * 86400000L + 60000, "Review", "", 5, "", 2, "W", "AA:BB", "1"));
        dao.insert(new ScheduleEntity(null, 0, nine + 3600000, nine + 7200000, "Deleted", "", 5, "", 2, "W", "AA:BB", "1"));
        dao.insert(new ScheduleEntity(null, 1, nine, nine + 60000, "Other watch", "", 5, "", 2, "W", "CC:DD", "1"));

        List<String> titles = new ArrayList<>();
        List<Map<String, com.haibin.calendarview.Calendar>> marks = new ArrayList<>();
        ScheduleContract.Presenter presenter = new ScheduleContract.Presenter();
        presenter.setModelAndView(new ScheduleContract.View() {
            @Override
            public void renderScheduleData(List<? extends ScheduleEntity> scheduleEntities) {
                for (ScheduleEntity entity : scheduleEntities) {
                    titles.add(entity.getTitle());
                }
            }

            @Override
            public void renderAllScheduleData(Map<String, com.haibin.calendarview.Calendar> maps) {
                marks.add(maps);
            }
        });

        presenter.getAllData();
        presenter.getScheduleData(nine + 5 * 3600000L);

        assertEquals(2, presenter.getScheduleCount());
        assertEquals(2, marks.get(0).size());
        boolean marked = false;
        for (com.haibin.calendarview.Calendar mark : marks.get(0).values()) {
            marked |= mark.getYear() == 2025 && mark.getMonth() == 3 && mark.getDay() == 12;
        }
        assertTrue(marked);
        assertEquals(List.of("Standup"), titles);
        // The edit screen's default: the next full hour after 9:00 is 10:00.
        assertEquals(nine + 3600000L - day.get(Calendar.MILLISECOND), presenter.getNextHourTimestamp(nine + 1000));
    }
}
