package com.lw.torrevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.torrevik.R;
import com.lw.torrevik.activity.kt.IntelligentReminderActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The smart reminder page with no watch connected: the call switch turned on says so once and goes
 * back off.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentReminderActivityTest {

    @Test
    public void callSwitchWithoutAWatchGoesBackOffOnce() {
        IntelligentReminderActivity activity = Robolectric.buildActivity(IntelligentReminderActivity.class).setup().get();
        SwitchButton call = activity.findViewById(R.id.sw_switch_call);
        call.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(call.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
