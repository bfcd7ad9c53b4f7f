package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

    @Test
    public void aFinishedPushLeavesThePushButtonFull() throws Exception {
        ScreenSupport.signIn("sport-push-done");
        Activity activity = Robolectric.buildActivity(SportPushActivity.class).setup().get();
        ProgressBar button = activity.findViewById(R.id.progress_bar);

        EventBus.getDefault().post(new ProgressEvent(3, 202, 40, 0));
        EventBus.getDefault().post(new ProgressEvent(3, 200, 0, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, button.getProgress());
    }
}
