/*
 * Draws page dots with only the drop animation, which follows the pager's scroll offset alone; the
 * library's other animation types, its timed animation on page selection and its piv_count and
 * piv_viewPager attributes are absent, so setViewPager must be called before any dots show.
 */
package com.rd;

// Stands in for PageIndicatorView (com.rd.PageIndicatorView): one dot per ViewPager page, the selected dot moving with the drop animation.

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.animation.data.type.DropAnimationValue;
import com.rd.animation.type.DropAnimation;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ValueController.UpdateListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DropAnimation dropAnimation = new DropAnimation(this);
    // XML: app:piv_radius, app:piv_padding, app:piv_selectedColor, app:piv_unselectedColor
    private final int radius;
    private final int padding;
    private final int selectedColor;
    private final int unselectedColor;
    private ViewPager viewPager;
    private int selection;
    private DropAnimationValue drop;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] ids = {attrId("piv_radius"), attrId("piv_padding"), attrId("piv_selectedColor"), attrId("piv_unselectedColor")};
        TypedArray array = attrs != null && ids[0] != 0 ? context.obtainStyledAttributes(attrs, ids) : null;
        radius = array != null ? array.getDimensionPixelSize(0, dp(6)) : dp(6);
        padding = array != null ? array.getDimensionPixelSize(1, dp(8)) : dp(8);
        selectedColor = array != null ? array.getColor(2, 0xFFFFFFFF) : 0xFFFFFFFF;
        unselectedColor = array != null ? array.getColor(3, 0x33FFFFFF) : 0x33FFFFFF;
        if (array != null) array.recycle();
    }

    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        selection = pager.getCurrentItem();
        drop = null;
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    private int x(int position) {
        return getPaddingLeft() + radius + position * (2 * radius + padding);
    }

    // Dots sit on the lower two radii; the drop lifts by one radius between them.
    private int y() {
        return getPaddingTop() + 2 * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = count == 0 ? 0 : count * 2 * radius + (count - 1) * padding;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(3 * radius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        for (int i = 0; i < count; i++) {
            paint.setColor(drop == null && i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x(i), y(), radius, paint);
        }
        if (drop != null) {
            paint.setColor(selectedColor);
            canvas.drawCircle(drop.getWidth(), drop.getHeight(), drop.getRadius(), paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset == 0 || position + 1 >= count()) {
            selection = position;
            drop = null;
            invalidate();
            return;
        }
        dropAnimation.with(x(position), x(position + 1), y(), y() - radius, radius).progress(positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onValueUpdated(Value value) {
        drop = (DropAnimationValue) value;
        invalidate();
    }
}
