package com.lw.commonsdk.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds styled text: pick a range of the text, then add styles to that range.
 */
public class SpannableStringHelper {

    public static Builder newBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder mBuilder;
        private int mStart;
        private int mEnd;

        private Builder(CharSequence text) {
            mBuilder = new SpannableStringBuilder(text);
            mEnd = mBuilder.length();
        }

        /** Styles go to the characters from start (inclusive) to end (exclusive). */
        public Builder range(int start, int end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        /** Styles go to the first occurrence of part in text (the whole text if absent). */
        public Builder range(String text, String part) {
            int start = text.indexOf(part);
            return start < 0 ? range(0, text.length()) : range(start, start + part.length());
        }

        public Builder foregroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder bold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder underlineSpan() {
            return span(new UnderlineSpan());
        }

        /** Makes the range clickable; the text view needs a LinkMovementMethod. */
        public Builder click(View.OnClickListener listener) {
            return span(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Colour and underline come only from the builder's own styles.
                    ds.setUnderlineText(false);
                }
            });
        }

        private Builder span(Object span) {
            mBuilder.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return mBuilder;
        }
    }
}
