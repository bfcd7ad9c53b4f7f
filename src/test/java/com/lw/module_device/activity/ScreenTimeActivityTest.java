package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTimeActivityTest {

    @Test
    public void keepSavesTheShownScreenTime() {
        SharedPreferencesUtil.getInstance().setScreenTime(15);
        ScreenTimeActivity activity = Robolectric.buildActivity(ScreenTimeActivity.class).setup().get();

        assertEquals(activity.getString(com.lw.commonres.R.string.public_screen_time),
                ((TextView) activity.findViewById(com.lw.commonres.R.id.tv_title)).getText().toString());
        SharedPreferencesUtil.getInstance().setScreenTime(5);
        activity.findViewById(com.lw.commonres.R.id.btn_keep).performClick();
        assertEquals(15, SharedPreferencesUtil.getInstance().getScreenTime());
    }
}
