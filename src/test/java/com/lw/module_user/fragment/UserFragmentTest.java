package com.lw.module_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.backend.Backend;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;
import com.lw.module_user.UserActivity;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user page asks the server (stubs/com/lw/backend) for the feedback records; one newer than the
 * last look marks the feedback row unread.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Test
    public void newerFeedbackMarksTheFeedbackRow() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        String token = RemoteDataStore.getInstance().thirdLogin(JsonUtil.getRequestBody(
                new JSONObject().put("thirdType", 1).put("userIdentify", "user-fragment-test"))).blockingFirst().getData().getToken();
        SharedPreferencesUtil.getInstance().setUserToken(token);
        RemoteDataStore.getInstance().feedback(JsonUtil.getRequestBody(new JSONObject().put("content", "Strap is loose"))).blockingFirst();
        SharedPreferencesUtil.getInstance().setFeedbackLastTime(0);

        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        PublicAdapter adapter = (PublicAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        for (int i = 0; i < 100 && adapter.getItem(5).getUnreadMsg() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, adapter.getItem(5).getUnreadMsg());
    }
}
