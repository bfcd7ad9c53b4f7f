package com.lw.module_user.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.lw.module_user.R;

import java.io.File;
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
}
