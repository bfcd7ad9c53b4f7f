package com.lw.torrevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's weight step: the ruler leaves Next step on screen, a drag of one kilogram's ticks picks 51.0 kg,
 * and Next step stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationActivity4Test {

    @Test
    public void aDraggedWeightIsStoredByNextStep() {
        InformationActivity4 activity = Robolectric.buildActivity(InformationActivity4.class).setup().visible().get();
        View ruler = activity.findViewById(R.id.weight_view);
        View next = activity.findViewById(R.id.btn_keep);
        int[] at = new int[2];
        next.getLocationInWindow(at);
        assertTrue(at[1] + next.getHeight() <= ruler.getRootView().getHeight());

        // ten ticks of 10 dp, a tenth of a kilogram each, dragged to the left
        float tick = ruler.getResources().getDisplayMetrics().density * 10;
        float y = ruler.getHeight() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200 - 10 * tick, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200 - 10 * tick, y, 0));
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("51.0kg", SharedPreferencesUtil.getInstance().getUserWeight());
    }
}
