// Stand-in for MPAndroidChart's Description: the text drawn at the chart's lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
