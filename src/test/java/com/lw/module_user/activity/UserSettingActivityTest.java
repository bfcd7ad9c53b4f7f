package com.lw.module_user.activity;

import static org.junit.Assert.assertFalse;

import android.widget.PopupWindow;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging out from the settings screen, once confirmed in its popup, clears the login state.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void confirmedLogOutClearsTheLogin() throws Exception {
        SharedPreferencesUtil.getInstance().setLogin(true);
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();

        activity.findViewById(R.id.btn_keep).performClick();
        Field field = UserSettingActivity.class.getDeclaredField("mCustomPopupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(activity);
        popup.getContentView().findViewById(R.id.tv_ok).performClick();

        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
    }
}
