package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.backend.BackendSupport;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Do not disturb: Watch S1's model offers the DND period (config 8), so the page shows its start and end rows. */
@RunWith(RobolectricTestRunner.class)
public class NotDisturbActivityTest {

    @Test
    public void theWatchsModelOffersThePeriodRows() throws Exception {
        BackendSupport.startWithModels();
        SharedPreferencesUtil.getInstance().setDeviceNum("1001");

        NotDisturbActivity activity = Robolectric.buildActivity(NotDisturbActivity.class).setup().get();

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
