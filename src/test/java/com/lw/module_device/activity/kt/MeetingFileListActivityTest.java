package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity;
import com.lw.commonsdk.event.ProgressEvent;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A watch recording picked in the meeting file list is downloaded under a sync popup, whose
 * watchdog fails the download when no progress comes for thirty seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingFileListActivityTest {

    @Test
    public void aCancelledDownloadsWatchdogDoesNotFailTheNextOne() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            MeetingFileListActivity activity = Robolectric.buildActivity(MeetingFileListActivity.class).setup().get();
            Method popup = MeetingFileListActivity.class.getDeclaredMethod("syncPopupWindow", MeetingFileInfoEntity.class);
            popup.setAccessible(true);
            MeetingFileInfoEntity entity = new MeetingFileInfoEntity(false);
            popup.invoke(activity, entity);
            EventBus.getDefault().post(new ProgressEvent(30, 201, 0, 0)); // failed: Cancel and Retry show
            EventBus.getDefault().post(new ProgressEvent(30, 202, 40, 0)); // a late progress restarts the watchdog
            shadowOf(Looper.getMainLooper()).idle();
            ((View) field("mSyncCancel").get(activity)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            popup.invoke(activity, entity); // another file within thirty seconds
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, ((View) field("mSyncRetry").get(activity)).getVisibility());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = MeetingFileListActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
