package com.lw.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The women's health page: its settings card has a size to tap, and the tap opens the settings.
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
}
