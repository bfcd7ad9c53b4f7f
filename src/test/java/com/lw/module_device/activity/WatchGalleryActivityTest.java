package com.lw.module_device.activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dial market: for the bound watch's adapter number, the Mall tab shows the server's dial categories. */
@RunWith(RobolectricTestRunner.class)
public class WatchGalleryActivityTest {

    @Test
    public void mallShowsTheDialCategoriesOfTheBoundWatch() throws Exception {
        ScreenSupport.signIn("dial-market");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");

        Activity activity = Robolectric.buildActivity(WatchGalleryActivity.class).setup().get();

        ScreenSupport.waitFor(() -> ScreenSupport.texts(activity.getWindow().getDecorView()).contains("Classic"));
        assertFalse(activity.isFinishing());
    }
}
