package com.lw.module_device.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sport push: the screen lists the server's sport classes with their sports, ready to pick one for the watch. */
@RunWith(RobolectricTestRunner.class)
public class SportPushActivityTest {

    @Test
    public void listsTheSportsOfEveryClass() throws Exception {
        ScreenSupport.signIn("sport-push");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");

        Activity activity = Robolectric.buildActivity(SportPushActivity.class).setup().get();

        ScreenSupport.waitFor(() -> ScreenSupport.texts(activity.getWindow().getDecorView()).contains("Indoor"));
        List<String> texts = ScreenSupport.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.indexOf("Outdoor") < texts.indexOf("Hiking"));
        assertTrue(texts.toString(), texts.indexOf("Indoor") < texts.indexOf("Yoga"));
    }
}
