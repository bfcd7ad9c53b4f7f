package com.lw.module_home.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.module_home.R;

import java.io.File;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AGPS update downloads the server's ephemeris file for the watch. */
@RunWith(RobolectricTestRunner.class)
public class AGPSUpdateActivityTest {

    @Test
    public void updateDownloadsTheEphemerisFile() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);

        AGPSUpdateActivity activity = Robolectric.buildActivity(AGPSUpdateActivity.class).setup().get();
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "agps.dat");
        activity.findViewById(R.id.progress_bar).performClick();
        for (int i = 0; i < 400 && file.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(file.length() > 0);
    }

    @Test
    public void aFailureBeforeAnyUpdateShowsTheFailure() {
        AGPSUpdateActivity activity = Robolectric.buildActivity(AGPSUpdateActivity.class).setup().get();

        EventBus.getDefault().post(new ProgressEvent(6, 201, com.lw.commonres.R.string.public_sync_fail, 2));

        assertEquals(activity.getString(com.lw.commonres.R.string.public_update_failed),
                ((TextView) activity.findViewById(R.id.tv_update_gps)).getText().toString());
    }
}
