package com.lw.commonsdk.weight;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An explanation paragraph with a link in it: a tap on the link opens it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTextViewTest {

    @Test
    public void aTapOnALinkInTheTextOpensIt() {
        SpecialTextView view = new SpecialTextView(ApplicationProvider.getApplicationContext(), null);
        boolean[] opened = {false};
        SpannableString text = new SpannableString("Open the settings guide");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                opened[0] = true;
            }
        }, 9, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        float x = view.getLayout().getPrimaryHorizontal(15), y = view.getLayout().getLineTop(0) + 1;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertTrue(opened[0]);
    }
}
