/*
 * Wheels are platform NumberPickers here, not the library's own drawn wheel views, so their look
 * and scrolling follow the platform widget.
 */
package com.bigkoo.pickerview.view;

// Stands in for Android-PickerView's picker base (com.bigkoo.pickerview.view.BasePickerView): title bar with cancel/submit over wheels, in a dialog or over the activity.

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout wheelsLayout;
    private Dialog mDialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        // The title size is fixed at 18sp here, whereas the library reads it from its options
        // (textSizeTitle).
        TextView title = text(options.textContentTitle, options.textColorTitle, 18);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        contentContainer.addView(titleBar);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setBackgroundColor(options.bgColorWheel);
        wheelsLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsLayout);

        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
            if (mDialog.getWindow() != null) mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView text(String content, int color, int sizeSp) {
        TextView view = new TextView(mPickerOptions.context);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(content);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mPickerOptions.context.getResources().getDisplayMetrics());
    }

    /** Adds a wheel, followed by its label when labels sit beside the centre row. */
    protected NumberPicker addWheel(String label) {
        Context context = mPickerOptions.context;
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics());
        // NumberPicker only has text colour and size setters from Android Q, so below Q
        // textColorCenter and textSizeContent are ignored, unlike the library's wheels, which
        // apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(textSize);
        }
        // The wheel shows three rows; its height sets the spacing between them.
        int height = (int) (3 * textSize * mPickerOptions.lineSpacingMultiplier);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
        if (label != null && mPickerOptions.isCenterLabel) wheelsLayout.addView(text(label, mPickerOptions.textColorCenter, mPickerOptions.textSizeContent));
        return wheel;
    }

    /** Shows items on a wheel and selects index (clamped). */
    protected static void setItems(NumberPicker wheel, String[] items, int index) {
        if (items.length == 0) items = new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(index);
    }

    protected abstract void onSubmit(View clickView);

    /**
     * Appears at once, while the library slides the picker in from the bottom and slides it out
     * again on dismiss.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup decor = ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The dialog hosting the picker, or null when it shows over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
