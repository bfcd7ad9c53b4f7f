package com.lw.module_device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    @Test
    public void withNotificationAccessTheMasterSwitchShowsTheAppList() {
        NotificationRemindActivity activity = Robolectric.buildActivity(NotificationRemindActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/com.lw.commonsdk.notification.CustomNotificationListenerService");

        activity.findViewById(com.lw.module_device.R.id.sw_all_switch).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(com.lw.module_device.R.id.recycler_view).getVisibility());
        assertTrue(SharedPreferencesUtil.getInstance().isNotificationRemind());
    }

    @Test
    public void switchingAnAppWithTwoStoredRowsLeavesOneRowThatIsOn() {
        NotificationEntityDao dao = DbManager.getDaoSession().getNotificationEntityDao();
        dao.insert(new NotificationEntity(null, "Gmail", "com.google.android.gm", false));
        dao.insert(new NotificationEntity(null, "Gmail", "com.google.android.gm", false));
        SharedPreferencesUtil.getInstance().setNotificationRemind(true);
        NotificationRemindActivity activity = Robolectric.buildActivity(NotificationRemindActivity.class).setup().visible().get();

        RecyclerView list = activity.findViewById(com.lw.module_device.R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lw.module_device.R.id.sw_switch).performClick();

        List<NotificationEntity> rows = dao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq("com.google.android.gm")).list();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getOpen());
    }
}
