package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.module_device.R;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.vellario.wear.sdk.bean.HardWareInfo;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The component-dial editor opens on the server's dial 55, a dial that is sold and not paid for, with the backgrounds
 * of the custom-dial package the server has for the watch's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomComponentsDialActivityTest {

    @Test
    public void opensOnTheServersComponentDial() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        // The type-2 watch answers the hardware-info command: a round 240 x 240 screen.
        SdkManager.getInstance().init(app, 2);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleComService.class), Robolectric.setupService(BleComService.class).onBind(null));
        FissionSdk.getInstance().connectDevice("C0:11:22:33:44:55", false, false);
        HardWareInfo info = new HardWareInfo();
        info.setDeviceWidth(240);
        info.setDeviceHigh(240);
        info.setDialShape(1);
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionBigDataCmdResultListener) {
                ((FissionBigDataCmdResultListener) listener).getHardwareInfo(info);
            }
        }
        Intent intent = new Intent(app, CustomComponentsDialActivity.class).putExtra("dial_id", 55L).putExtra("ext_order_no", "");

        CustomComponentsDialActivity activity = Robolectric.buildActivity(CustomComponentsDialActivity.class, intent).setup().get();
        TextView button = activity.findViewById(R.id.tv_sync_dial);
        RecyclerView backgrounds = null;
        // Waits for all the screen asked the server for: the dial, and the package downloaded and unzipped into the pages.
        for (int i = 0; i < 400 && (button.getText().length() == 0 || backgrounds == null || backgrounds.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            if (!activity.getMChildFragments().isEmpty() && activity.getMChildFragments().get(0).getView() != null) {
                backgrounds = activity.getMChildFragments().get(0).getView().findViewById(R.id.recycler_view);
            }
        }
        assertEquals(app.getString(com.lw.commonres.R.string.public_buy), button.getText().toString());
        // The add entry, then the package's two backgrounds.
        assertEquals(3, backgrounds.getAdapter().getItemCount());
    }
}
