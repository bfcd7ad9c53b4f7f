package com.lw.module_user.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.module_user.R;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A feedback with a description and a contact is sent with the app's log, zipped in the log's own
 * folder, which the Application writes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @Test
    public void sendingZipsTheAppLog() throws Exception {
        File zip = new File(LogUtils.getConfig().getDefaultDir(), "upload.zip");
        zip.delete();
        UserFeedbackActivity activity = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_problem_description)).setText("Strap buckle rattles");
        ((TextView) activity.findViewById(R.id.et_contact_details)).setText("cara@example.org");

        activity.findViewById(R.id.btn_send).performClick();
        // the form is sent two seconds after the click
        for (int i = 0; i < 50 && !zip.exists(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(zip.exists());
    }

    @Test
    public void backLeavesAfterTheSendFailed() throws Exception {
        System.setProperty("torrevik.server", "http://127.0.0.1:9/");
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        UserFeedbackActivity activity = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_problem_description)).setText("Strap buckle rattles");
        ((TextView) activity.findViewById(R.id.et_contact_details)).setText("cara@example.org");

        activity.findViewById(R.id.btn_send).performClick();
        // the form is sent two seconds after the click, to a server that is not there
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
    }
}
