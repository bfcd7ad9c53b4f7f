package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lw.module_device.activity.kt.MeetingFileListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device route table: on a watch without a paying meeting channel, "import from watch" on the
 * meeting minutes screen goes by its ARouter path straight to the meeting file list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRouteTest {

    @Test
    public void importFromWatchOpensTheMeetingFileList() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        new MeetingMinutesContract.Presenter().checkLoginState(app);

        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) Thread.sleep(25);
        }
        assertNotNull(started);
        assertEquals(MeetingFileListActivity.class.getName(), started.getComponent().getClassName());
    }
}
