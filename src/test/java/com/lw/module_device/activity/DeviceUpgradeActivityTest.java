package com.lw.module_device.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Firmware update: with the watch not connected, starting the upgrade is refused with a message and nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpgradeActivityTest {

    @Test
    public void upgradeIsRefusedWhileTheWatchIsDisconnected() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil.getInstance().setConnectState(0);
        Intent intent = new Intent(app, DeviceUpgradeActivity.class).putExtra("upgrade_content", "Fixes");
        DeviceUpgradeActivity activity = Robolectric.buildActivity(DeviceUpgradeActivity.class, intent).setup().get();
        View start = activity.findViewById(R.id.bottom).findViewById(R.id.btn_keep);

        start.performClick();

        String refused = app.getString(com.lw.commonres.R.string.public_device_disconnected);
        Toast toast = ShadowToast.getLatestToast();
        List<String> shown = toast.getView() != null ? ScreenSupport.texts(toast.getView()) : List.of(ShadowToast.getTextOfLatestToast());
        assertTrue(shown.toString(), shown.contains(refused));
        assertTrue(start.isEnabled());
    }
}
