package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_device.adapter.WatchFaceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One dial category, as the market opens it: the list holds that category's dials from the server and no others. */
@RunWith(RobolectricTestRunner.class)
public class DialClassifyActivityTest {

    @Test
    public void listsTheDialsOfTheChosenCategory() throws Exception {
        ScreenSupport.signIn("dial-category");
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, DialClassifyActivity.class)
                .putExtra("dial_classify_type", 2).putExtra("dial_classify_name", "Sport");

        DialClassifyActivity activity = Robolectric.buildActivity(DialClassifyActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.container_layout).findViewById(R.id.recycler_view);
        ScreenSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(3, ((WatchFaceAdapter) list.getAdapter()).getData().size());
        assertTrue(ScreenSupport.texts(activity.getWindow().getDecorView()).contains("Sport"));
    }
}
