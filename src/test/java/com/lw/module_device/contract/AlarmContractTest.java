package com.lw.module_device.contract;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.DbManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The alarm screen lists the stored alarms, each labelled by its repeat days.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmContractTest {

    @Test
    public void anAlarmThatCannotBeLabelledHidesNoOtherAlarm() {
        Application app = ApplicationProvider.getApplicationContext();
        DbManager.getDaoSession().getAlarmEntityDao().insert(new AlarmEntity(null, 0L, 1, "0,1,2,3,4,5,6", "Every day", true, ""));
        DbManager.getDaoSession().getAlarmEntityDao().insert(new AlarmEntity(null, 0L, 3, "1,x", "Monday", true, ""));
        List<AlarmEntity> shown = new ArrayList<>();
        AlarmContract.Presenter presenter = new AlarmContract.Presenter();
        presenter.setModelAndView(new AlarmContract.View() {
            @Override
            public void renderAlarmDate(List<AlarmEntity> alarmEntities) {
                shown.addAll(alarmEntities);
            }
        });
        presenter.getAlarmData(app);
        assertEquals(2, shown.size());
    }
}
