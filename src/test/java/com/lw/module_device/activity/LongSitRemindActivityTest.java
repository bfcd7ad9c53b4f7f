package com.lw.module_device.activity;

import static org.junit.Assert.assertTrue;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sedentary reminder is switched on by a click on its switch (as by a tap or accessibility) and
 * kept on saving.
 */
@RunWith(RobolectricTestRunner.class)
public class LongSitRemindActivityTest {

    @Test
    public void aClickedSwitchIsSavedAsOn() {
        LongSitRemindActivity activity = Robolectric.buildActivity(LongSitRemindActivity.class).setup().get();

        activity.findViewById(R.id.sw_switch).performClick();
        activity.findViewById(R.id.btn_keep).performClick();

        assertTrue(SharedPreferencesUtil.getInstance().isSitting());
    }
}
