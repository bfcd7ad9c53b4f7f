package com.lw.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.backend.BackendSupport;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.activity.WeightAddActivity;

import java.util.ArrayList;
import java.util.List;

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

    /** Watch R2's model offers women health, temperature, body composition, blood components and blood sugar: their cards show. */
    @Test
    public void theWatchsHealthMeasurementsGetTheirCards() throws Exception {
        BackendSupport.startWithModels();
        SharedPreferencesUtil.getInstance().setLastDeviceNum("1002");
        SharedPreferencesUtil.getInstance().setUserSex(0);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView cards = activity.findViewById(com.lw.module_home.R.id.recycler_view);
        List<Long> ids = new ArrayList<>();
        for (Object card : ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData()) ids.add(((MainCardEntity) card).getId());
        assertTrue(ids.toString(), ids.containsAll(List.of(7L, 8L, 10L, 11L, 12L)));
    }

    /** A weight recorded on the weight page reaches Home's weight card, as a synced one does. */
    @Test
    public void aRecordedWeightReachesTheWeightCard() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = new Intent(home, WeightAddActivity.class).putExtra("select_date", System.currentTimeMillis());
        Robolectric.buildActivity(WeightAddActivity.class, intent).setup().get()
                .findViewById(com.lw.module_home.R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView cards = home.findViewById(com.lw.module_home.R.id.recycler_view);
        String weight = null;
        for (Object card : ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData()) {
            if (((MainCardEntity) card).getId() == 4) weight = ((MainCardEntity) card).getData();
        }
        assertEquals("70.0", weight);
    }
}
