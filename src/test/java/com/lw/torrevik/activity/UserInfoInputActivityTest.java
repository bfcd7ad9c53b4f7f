package com.lw.torrevik.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first profile input: a finger on the avatar opens the picture choice (camera or album); the
 * stored birthday shows on its row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoInputActivityTest {

    @Test
    public void tapOnTheAvatarOpensThePictureChoice() {
        UserInfoInputActivity activity = Robolectric.buildActivity(UserInfoInputActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        View avatar = activity.findViewById(R.id.iv_avatars);
        avatar.getLocationInWindow(at);
        float x = at[0] + avatar.getWidth() / 2f, y = at[1] + avatar.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectorPhotoDialog);
    }

    @Test
    public void birthdayStoredInMillisecondsIsShownAsIs() {
        SharedPreferencesUtil.getInstance().setUserBirthday(77414400000L); // 15 June 1972
        UserInfoInputActivity activity = Robolectric.buildActivity(UserInfoInputActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        String birthday = ((PublicEntity) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(3)).getNotes();
        assertTrue(birthday, birthday.startsWith("1972"));
    }
}
