package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_user.activity.UserOrderActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dial market: for the bound watch's adapter number, the Mall tab shows the server's dial categories. */
@RunWith(RobolectricTestRunner.class)
public class WatchGalleryActivityTest {

    @Test
    public void mallShowsTheDialCategoriesOfTheBoundWatch() throws Exception {
        ScreenSupport.signIn("dial-market");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");

        Activity activity = Robolectric.buildActivity(WatchGalleryActivity.class).setup().get();

        ScreenSupport.waitFor(() -> ScreenSupport.texts(activity.getWindow().getDecorView()).contains("Classic"));
        assertFalse(activity.isFinishing());
    }

    /** A user with an order: the Me tab lays out the order header, whose unpaid tap area opens the unpaid orders. */
    @Test
    public void meTabOpensTheUnpaidOrdersFromTheOrderHeader() throws Exception {
        ScreenSupport.signIn("dial-orders");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");
        RemoteDataStore.getInstance().createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goodsType\":1,\"goods\":[{\"goodsId\":3,\"goodsType\":1}]}")).blockingFirst();
        Activity activity = Robolectric.buildActivity(WatchGalleryActivity.class).setup().get();

        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        ScreenSupport.waitFor(() -> activity.findViewById(R.id.v_unpaid) != null && activity.findViewById(R.id.v_unpaid).getHeight() > 0);
        View unpaid = activity.findViewById(R.id.v_unpaid);
        assertTrue(unpaid.getHeight() >= activity.findViewById(R.id.iv_unpaid).getHeight() + activity.findViewById(R.id.tv_unpaid).getHeight());
        unpaid.performClick();

        Application app = ApplicationProvider.getApplicationContext();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("ext_order_type", -1));
    }
}
