package com.lw.module_device.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.module_device.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The component-dial editor opens on the server's dial 55, a dial that is sold and not paid for. */
@RunWith(RobolectricTestRunner.class)
public class CustomComponentsDialActivityTest {

    @Test
    public void opensOnTheServersComponentDial() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        Intent intent = new Intent(app, CustomComponentsDialActivity.class).putExtra("dial_id", 55L).putExtra("ext_order_no", "");

        CustomComponentsDialActivity activity = Robolectric.buildActivity(CustomComponentsDialActivity.class, intent).setup().get();
        TextView button = activity.findViewById(R.id.tv_sync_dial);
        for (int i = 0; i < 400 && button.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(app.getString(com.lw.commonres.R.string.public_buy), button.getText().toString());
    }
}
