package com.lw.module_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;
import com.lw.module_user.activity.UserOrderActivity;
import com.lw.module_user.adapter.OrderAdapter;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order screen's first tab loads the unpaid orders from the server (stubs/com/lw/backend) on
 * opening: its refresh layout's auto refresh asks for the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    @Test
    public void openingTheOrdersListsTheUnpaidOrder() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        String token = RemoteDataStore.getInstance().thirdLogin(JsonUtil.getRequestBody(
                new JSONObject().put("thirdType", 1).put("userIdentify", "order-fragment-test"))).blockingFirst().getData().getToken();
        SharedPreferencesUtil.getInstance().setUserToken(token);
        RemoteDataStore.getInstance().createOrder(JsonUtil.getRequestBody(new JSONObject().put("goodsType", 1).put("totalPrice", 100)
                .put("goods", new JSONArray().put(new JSONObject().put("goodsId", 1).put("goodsType", 1).put("payPrice", 100))))).blockingFirst();

        UserOrderActivity activity = Robolectric.buildActivity(UserOrderActivity.class,
                new Intent().putExtra("ext_order_type", 0)).setup().get();
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(1, adapter.getData().size());
    }
}
