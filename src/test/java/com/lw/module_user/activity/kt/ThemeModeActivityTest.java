package com.lw.module_user.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.module_user.R;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Choosing Dark on the theme page recreates it in the night mode: a dark theme with the dark page colour. */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeActivityTest {

    @After
    public void lightAgain() throws Exception {
        forgetOtherScreens();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** A night-mode change recreates every open screen; those of earlier tests in this process are left out. */
    private static void forgetOtherScreens() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @Test
    public void darkRowDarkensThePage() throws Exception {
        forgetOtherScreens();
        ActivityController<ThemeModeActivity> controller = Robolectric.buildActivity(ThemeModeActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ThemeModeActivity dark = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(0xFF121212, dark.getColor(com.lw.commonres.R.color.public_bg));
        TypedValue light = new TypedValue();
        dark.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);
    }

    @Test
    public void systemRowAfterDarkFollowsTheSystemAgain() throws Exception {
        forgetOtherScreens();
        ActivityController<ThemeModeActivity> controller = Robolectric.buildActivity(ThemeModeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) controller.get().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void systemRowOfAPageOpenedInDarkFollowsTheSystem() throws Exception {
        forgetOtherScreens();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ActivityController<ThemeModeActivity> controller = Robolectric.buildActivity(ThemeModeActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
