package com.lw.module_home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeightAddActivityTest {

    @Test
    public void recordStoresTheWeightTheWheelsShow() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WeightAddActivity.class)
                .putExtra("select_date", System.currentTimeMillis());
        WeightAddActivity activity = Robolectric.buildActivity(WeightAddActivity.class, intent).setup().get();

        activity.findViewById(com.lw.module_home.R.id.btn_record).performClick();

        List<WeightEntity> weights = DbManager.getDaoSession().getWeightEntityDao().loadAll();
        assertEquals(1, weights.size());
        assertEquals("70.0kg", weights.get(0).getWeight());
    }

    @Test
    public void recordOfAZeroKgProfileStoresTheWheelsFirstWeight() {
        SharedPreferencesUtil.getInstance().setUserWeight("0.0kg");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WeightAddActivity.class)
                .putExtra("select_date", System.currentTimeMillis());
        WeightAddActivity activity = Robolectric.buildActivity(WeightAddActivity.class, intent).setup().get();

        activity.findViewById(com.lw.module_home.R.id.btn_record).performClick();

        assertEquals("30.0kg", DbManager.getDaoSession().getWeightEntityDao().loadAll().get(0).getWeight());
    }
}
