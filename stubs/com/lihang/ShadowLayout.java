package com.lihang;

// Stands in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout on a rounded card with a soft shadow around it.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float cornerRadius;
    private final int shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius, shadow size and shadow color are fixed here; the library reads them from
        // its hl_ XML attributes, which this stub ignores.
        cornerRadius = dp(8);
        shadowLimit = (int) dp(5);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadowLimit, 0, 0, 0x2A000000);
        // The shadow layer is drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + shadowLimit, getPaddingTop() + shadowLimit,
                getPaddingRight() + shadowLimit, getPaddingBottom() + shadowLimit);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
