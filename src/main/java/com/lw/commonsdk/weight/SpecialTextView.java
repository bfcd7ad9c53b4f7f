package com.lw.commonsdk.weight;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for explanation paragraphs: lines get extra spacing so long, styled texts stay
 * readable, and links inside the text can be tapped.
 */
public class SpecialTextView extends AppCompatTextView {

    public SpecialTextView(Context context) {
        this(context, null);
    }

    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLineSpacing(4 * getResources().getDisplayMetrics().density, 1f);
        setHighlightColor(0);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
