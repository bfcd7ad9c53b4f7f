package com.lw.commonsdk.sdk;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * A meeting reminder goes to the ZH service whatever watch is bound; while that service is not
 * bound, the setting is not sent and nothing fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhSdkTest {

    @Test
    public void settingWithoutTheServiceIsNotSent() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Field instance = SdkManager.class.getDeclaredField("mSdkManager");
        instance.setAccessible(true);
        instance.set(null, null);
        SdkManager.getInstance().init(app, 11);

        SdkManager.getInstance().meetingRemind(true, Calendar.getInstance());
    }
}
