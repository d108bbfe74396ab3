/*
 * Counts 60 seconds down on the view's own message queue: start() saves the label, disables the
 * view and calls run(), which shows the seconds left and reposts itself every 1000 ms until the
 * count reaches 0 and stop() restores the label.
 */
package com.tcc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A verification-code button: start() disables it and counts 60 seconds down in its text, then
 * restores the text and enables it again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL_SECONDS = 60;

    private CharSequence recordText;
    private int currentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Drops any pending tick so a restart never leaves two chains of posts.
        removeCallbacks(this);
        // Saves the label only when no countdown is running, so a restart mid-count keeps the
        // original text rather than, e.g., "42 s".
        if (currentSecond == 0) {
            recordText = getText();
        }
        setEnabled(false);
        currentSecond = TOTAL_SECONDS;
        run();
    }

    public void stop() {
        removeCallbacks(this);
        currentSecond = 0;
        setText(recordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond == 0) {
            stop();
            return;
        }
        setText(currentSecond + " s");
        currentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
