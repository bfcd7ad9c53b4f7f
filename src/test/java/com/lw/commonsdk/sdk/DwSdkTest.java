package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;

import com.lw.commonres.R;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.sdk.kt.DwSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The DW watch's firmware upgrade is gated on the battery level the watch last reported.
 */
@RunWith(RobolectricTestRunner.class)
public class DwSdkTest {

    private final List<ProgressEvent> progress = new ArrayList<>();

    @Subscribe
    public void onEvent(ProgressEvent event) {
        progress.add(event);
    }

    @Test
    public void upgradeBeforeTheWatchReportsItsBatteryAsksToTryAgain() {
        EventBus.getDefault().register(this);
        try {
            DwSdk.getInstance().startDfu("firmware.bin", false);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // No battery report yet is not a low battery.
        assertEquals(1, progress.size());
        assertEquals(201, progress.get(0).getCode());
        assertEquals(R.string.public_device_loading_try_late, progress.get(0).getContent());
    }
}
