/*
 * Builds styled text for one TextView. Each style call applies to the text appended just before
 * it, and create() puts the result into the view. start marks where the last appended text begins.
 * The builder and the clickable flag are shared until create puts the text into the view.
 */
package com.tcc.base.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled text for one TextView: each style call applies to the text appended just before
 * it, and create() puts the result into the view.
 */
public final class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private boolean clickable;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public SpanUtils append(String text) {
        // Records where this piece begins, so that later style calls cover only it.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setClickSpan(int color, boolean underline, View.OnClickListener listener) {
        // Remembered so that create can enable link handling, which click spans need.
        clickable = true;
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Draws the clickable text in the given color and sets the underline as asked.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
    }

    private SpanUtils span(Object span) {
        // Covers from start to the current end. After append("Hi ") then append("link").setBold(),
        // bold spans 3 to 7. A style applied before any append gets an empty span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        if (clickable) {
            // Without LinkMovementMethod, taps on a ClickableSpan would not reach its onClick.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The builder itself is set on the view and returned, so later changes to it through this
        // object affect the same text.
        view.setText(builder);
        return builder;
    }
}
