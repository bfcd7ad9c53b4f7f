package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A dial's page: a free dial offers to sync, a paid one that no order has paid offers to buy; the first tap on the heart collects it. */
@RunWith(RobolectricTestRunner.class)
public class DialSyncActivityTest {

    @Test
    public void paidDialIsOfferedForSaleAndFreeDialForSync() throws Exception {
        ScreenSupport.signIn("dial-page");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");
        Application app = ApplicationProvider.getApplicationContext();

        assertEquals(app.getString(com.lw.commonres.R.string.public_sync_dial), offer(app, 1));
        assertEquals(app.getString(com.lw.commonres.R.string.public_buy), offer(app, 3));
    }

    @Test
    public void firstTapCollectsTheDial() throws Exception {
        ScreenSupport.signIn("dial-collect");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, DialSyncActivity.class).putExtra("dial_id", 2L).putExtra("ext_order_no", "");
        DialSyncActivity activity = Robolectric.buildActivity(DialSyncActivity.class, intent).setup().get();
        TextView dialName = activity.findViewById(R.id.dial_name);
        ScreenSupport.waitFor(() -> "ID: 2".contentEquals(dialName.getText()));
        ImageView heart = activity.findViewById(R.id.iv_collect);
        assertEquals(com.lw.commonres.R.mipmap.ic_collect_d, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        for (int i = 0; i < 200 && shadowOf(heart.getDrawable()).getCreatedFromResId() != com.lw.commonres.R.mipmap.ic_collect_p; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals(com.lw.commonres.R.mipmap.ic_collect_p, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    private static String offer(Application app, long dialId) throws Exception {
        Intent intent = new Intent(app, DialSyncActivity.class).putExtra("dial_id", dialId).putExtra("ext_order_no", "");
        DialSyncActivity activity = Robolectric.buildActivity(DialSyncActivity.class, intent).setup().get();
        TextView dialName = activity.findViewById(R.id.dial_name);
        ScreenSupport.waitFor(() -> ("ID: " + dialId).contentEquals(dialName.getText()));
        return ((TextView) activity.findViewById(R.id.tv_sync_dial)).getText().toString();
    }
}
