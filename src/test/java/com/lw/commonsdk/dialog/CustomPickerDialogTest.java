package com.lw.commonsdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomPickerDialogTest {

    @Test
    public void tappingTheRowBelowTheCentrePicksItAndKeepJoinsBothWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomPickerDialog dialog = new CustomPickerDialog(activity, Arrays.asList("60", "61", "62", "63"),
                Arrays.asList(".0", ".5"), "Weight", 1, 1, 0);
        final String[] content = new String[1];
        dialog.setCallback(new Callback() {
            @Override
            public void renderContent(String text) {
                content[0] = text;
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        WheelView wheel = dialog.findViewById(R.id.wheel_view1);
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_keep).performClick();

        assertEquals("62.5", content[0]);
    }
}
