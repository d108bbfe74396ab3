/*
 * Builds its left, title and right items from one style, but unlike the library's bar it draws no
 * bottom divider line and reads only the four attributes named below, looking each up by name at
 * runtime, so the library's other bar attributes have no effect here.
 */
package com.hjq.bar;

// Stands in for hjq TitleBar (com.hjq.bar.TitleBar): a bar with left (back), title and right items styled by a global style.

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.TitleBarLightStyle;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static ITitleBarStyle sGlobalStyle;

    private final ITitleBarStyle mStyle;
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStyle = sGlobalStyle != null ? sGlobalStyle : new TitleBarLightStyle(context);
        mLeftView = addItem(Gravity.START | Gravity.CENTER_VERTICAL, mStyle.getLeftSize(), mStyle.getLeftColor(), mStyle.getLeftBackground());
        mTitleView = addItem(Gravity.CENTER, mStyle.getTitleSize(), mStyle.getTitleColor(), null);
        mRightView = addItem(Gravity.END | Gravity.CENTER_VERTICAL, mStyle.getRightSize(), mStyle.getRightColor(), mStyle.getRightBackground());
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        if (getBackground() == null) setBackground(mStyle.getBackground());
        // XML: app:title, app:leftTitle, app:rightTitle, app:backButton (shown unless false)
        if (booleanAttr(context, attrs, "backButton", true)) setLeftIcon(mStyle.getBackIcon());
        CharSequence title = textAttr(context, attrs, "title");
        if (title != null) setTitle(title);
        CharSequence leftTitle = textAttr(context, attrs, "leftTitle");
        if (leftTitle != null) mLeftView.setText(leftTitle);
        CharSequence rightTitle = textAttr(context, attrs, "rightTitle");
        if (rightTitle != null) setRightTitle(rightTitle);
    }

    /** The style every TitleBar created afterwards takes. */
    public static void initStyle(ITitleBarStyle style) {
        sGlobalStyle = style;
    }

    private TextView addItem(int gravity, float textSize, int textColor, Drawable background) {
        TextView view = new TextView(getContext());
        int padding = mStyle.getChildPadding();
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setTextColor(textColor);
        view.setCompoundDrawablePadding(padding / 3);
        view.setBackground(background);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private static int attrId(Context context, AttributeSet attrs, String name) {
        return attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static CharSequence textAttr(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, attrs, name);
        if (id == 0) return null;
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }

    private static boolean booleanAttr(Context context, AttributeSet attrs, String name, boolean defValue) {
        int id = attrId(context, attrs, name);
        if (id == 0) return defValue;
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        boolean value = array.getBoolean(0, defValue);
        array.recycle();
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mStyle.getTitleBarHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeftView) mListener.onLeftClick(v);
        else if (v == mTitleView) mListener.onTitleClick(v);
        else if (v == mRightView) mListener.onRightClick(v);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
