package com.lw.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The women's health page: its settings card has a size to tap, and the tap opens the settings;
 * a period started today shows the symptom card, its grades a size to tap.
 */
@RunWith(RobolectricTestRunner.class)
public class MenstrualCycleActivityTest {

    @Test
    public void theSettingsCardShowsAndOpensTheSettings() {
        ActivityController<MenstrualCycleActivity> controller = Robolectric.buildActivity(MenstrualCycleActivity.class).setup().visible();
        View setting = controller.get().findViewById(com.lw.module_home.R.id.cv_menstrual_setting);

        assertTrue(setting.getHeight() > 0);
        setting.performClick();
        assertEquals(MenstrualSettingActivity.class.getName(),
                Shadows.shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPeriodStartedTodayShowsTheSymptomGrades() {
        DbManager.getDaoSession().getMainCardEntityDao().insert(new MainCardEntity(7L, 7, 0L, 0, "", "", false, false));
        ActivityController<MenstrualCycleActivity> controller = Robolectric.buildActivity(MenstrualCycleActivity.class).setup().visible();
        controller.get().findViewById(com.lw.module_home.R.id.tv_period_start).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView pain = controller.get().findViewById(com.lw.module_home.R.id.pain_recycler_view);
        pain.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        pain.layout(0, 0, 1080, pain.getMeasuredHeight());

        assertEquals(View.VISIBLE, controller.get().findViewById(com.lw.module_home.R.id.cv_symptom).getVisibility());
        assertEquals(5, pain.getChildCount());
        assertTrue(pain.getChildAt(0).findViewById(com.lw.module_home.R.id.view_grade).getHeight() > 20 * pain.getResources().getDisplayMetrics().density);
    }
}
