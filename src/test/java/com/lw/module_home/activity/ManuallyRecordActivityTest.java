package com.lw.module_home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManuallyRecordActivityTest {

    @Test
    public void manualStressRecordOfTheDayIsListedUnderItsDayTitle() {
        long time = System.currentTimeMillis();
        StressEntity entity = new StressEntity();
        entity.setTime(time);
        entity.setStress(42);
        entity.setIsManually(1);
        DbManager.getDaoSession().getStressEntityDao().insert(entity);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManuallyRecordActivity.class)
                .putExtra("data_type", 14)
                .putExtra("date_type", 0)
                .putExtra("manually_start_time", time);
        ManuallyRecordActivity activity = Robolectric.buildActivity(ManuallyRecordActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(com.lw.module_home.R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
