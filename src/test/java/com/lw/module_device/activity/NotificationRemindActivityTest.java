package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationRemindActivityTest {

    @Test
    public void footerOfTheAppListOpensMoreReminders() {
        NotificationRemindActivity activity = Robolectric.buildActivity(NotificationRemindActivity.class).setup().get();

        RecyclerView list = activity.findViewById(com.lw.module_device.R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getFooterLayout().getChildAt(0).performClick();

        assertEquals(MoreRemindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
