/*
 * Draws a rounded speech-bubble background with an arrow and an optional blurred halo.
 * PopupBuilder collects colours, sizes, the side the arrow sits on and its alignment along that
 * side, validates them, and then either builds the drawable or attaches it to a view as its
 * background with padding. The drawable keeps a reference to its builder. onBoundsChange turns the
 * current bounds into a single Path made of the rounded body plus the arrow, and draw fills that
 * path, so nothing appears until bounds have been set at least once.
 */
package app.ui.shadow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * 描述：阴影背景
 */
@SuppressLint("RtlHardcoded")
public final class ShadowDrawable extends Drawable {

    /**
     * This is the builder itself, not a copy, so later changes to its fields take effect at the
     * next bounds change or draw.
     */
    public PopupBuilder builder;
    public Paint paint;
    /**
     * Stays null until the first onBoundsChange; after that it is reset and refilled on every
     * bounds change.
     */
    public Path path;

    public ShadowDrawable(PopupBuilder builder) {
        this.builder = builder;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // There is nothing to draw before bounds have been set.
        if (path == null) return;
        // Two passes share one paint. The OUTER blur pass paints only the halo outside the shape,
        // in blurColor. The mask is then cleared so that the fill in color keeps sharp edges.
        if (builder.blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(builder.blurRadius, BlurMaskFilter.Blur.OUTER));
            paint.setColor(builder.blurColor);
            canvas.drawPath(path, paint);
        }
        paint.setMaskFilter(null);
        paint.setColor(builder.color);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The default blurColor is partly transparent, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // The existing path is reused across bounds changes instead of allocating a new one each
        // time.
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        // 1.箭头尖角位置
        PointF arrowPoint = new PointF();
        // 2.去掉阴影padding
        RectF rect = new RectF(bounds);
        // Leaves blurRadius pixels free on every edge so that the outer blur halo falls inside the
        // bounds.
        rect.inset(builder.blurRadius, builder.blurRadius);
        // 3.箭头处理
        switch (builder.side) {
            case Gravity.TOP:
                rect.top = rect.top + builder.arrowSize;
                arrowPoint.y = rect.top;
                break;
            case Gravity.BOTTOM:
                rect.bottom = rect.bottom - builder.arrowSize;
                arrowPoint.y = rect.bottom;
                break;
            case Gravity.LEFT:
                rect.left = rect.left + builder.arrowSize;
                arrowPoint.x = rect.left;
                break;
            case Gravity.RIGHT:
                rect.right = rect.right - builder.arrowSize;
                arrowPoint.x = rect.right;
                break;
        }
        // 4.箭头对齐
        switch (builder.align) {
            case Gravity.LEFT:
                arrowPoint.x = rect.left + builder.arrowSize;
                break;
            case Gravity.RIGHT:
                arrowPoint.x = rect.right - builder.arrowSize;
                break;
            case Gravity.TOP:
                arrowPoint.y = rect.top + builder.arrowSize;
                break;
            case Gravity.BOTTOM:
                arrowPoint.y = rect.bottom - builder.arrowSize;
                break;
            case Gravity.CENTER_HORIZONTAL:
                arrowPoint.x = bounds.width() / 2f;
                break;
            case Gravity.CENTER_VERTICAL:
                arrowPoint.y = bounds.height() / 2f;
                break;
        }
        // 5.箭头偏移量
        arrowPoint.x += builder.offsetX;
        // Offsets are added after alignment, so they shift the arrow away from its aligned
        // position; the result is clamped next.
        arrowPoint.y += builder.offsetY;
        // 6.箭头边界修正
        switch (builder.align) {
            case Gravity.LEFT:
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.RIGHT:
                // Keeps the arrow off the rounded corners: its centre stays at least cornerRadius
                // + arrowSize from each end of the edge. Example: a body from 0 to 200 wide with
                // cornerRadius 8 and arrowSize 12 allows 20 to 180, so align LEFT's 0 + 12 = 12 is
                // raised to 20.
                arrowPoint.x = Math.max(arrowPoint.x, rect.left + builder.cornerRadius + builder.arrowSize);
                arrowPoint.x = Math.min(arrowPoint.x, rect.right - builder.cornerRadius - builder.arrowSize);
                break;
            case Gravity.TOP:
            case Gravity.CENTER_VERTICAL:
            case Gravity.BOTTOM:
                arrowPoint.y = Math.max(arrowPoint.y, rect.top + builder.cornerRadius + builder.arrowSize);
                arrowPoint.y = Math.min(arrowPoint.y, rect.bottom - builder.cornerRadius - builder.arrowSize);
                break;
        }
        // The coordinate across the edge is clamped to the body, which undoes any offset that
        // would lift the arrow off it. Example: side TOP with y 12 and offsetY -20 gives -8, which
        // is raised back to 12.
        switch (builder.side) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
                arrowPoint.x = Math.max(arrowPoint.x, rect.left);
                arrowPoint.x = Math.min(arrowPoint.x, rect.right);
                break;
            case Gravity.BOTTOM:
            case Gravity.TOP:
                arrowPoint.y = Math.max(arrowPoint.y, rect.top);
                arrowPoint.y = Math.min(arrowPoint.y, rect.bottom);
                break;
        }
        // 7.绘制箭头
        Path arrowPath = new Path();
        // The arrow is a diamond with half-diagonal arrowSize centred on arrowPoint. The fill
        // hides the half that lies inside the body, leaving a triangle that points outward. With
        // arrowPoint (100, 12) and arrowSize 12 its corners are (88,12), (100,0), (112,12) and
        // (100,24).
        arrowPath.moveTo(arrowPoint.x - builder.arrowSize, arrowPoint.y);
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y - builder.arrowSize);
        arrowPath.lineTo(arrowPoint.x + builder.arrowSize, arrowPoint.y);
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y + builder.arrowSize);
        arrowPath.close();

        // 8.绘制气泡
        path.addRoundRect(rect, builder.cornerRadius, builder.cornerRadius, Path.Direction.CW);
        // Body and arrow share one path, so a single drawPath in draw fills and blurs them
        // together.
        path.addPath(arrowPath);
        // Requests a redraw so the new path is used.
        invalidateSelf();
    }

    public static final class PopupBuilder {
        /**
         * All sizes are in pixels.
         */
        public int color, blurColor, blurRadius, arrowSize, cornerRadius, offsetX, offsetY;
        /**
         * These hold absolute Gravity constants. Both stay NO_GRAVITY until they are set, and
         * build rejects that value.
         */
        public int side, align;
        public Context context;

        public PopupBuilder(Context context) {
            this.context = context;
            color = Color.BLACK;
            // The default halo colour is a translucent black. Because blurRadius starts at 0, no
            // halo is drawn unless setBlurRadius is called.
            blurColor = 0x33000000;
            // The 6dp and 4dp defaults are converted with the display density and truncated to
            // int; at density 2 they become 12 and 8 pixels.
            arrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources()
                    .getDisplayMetrics());
            cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources()
                    .getDisplayMetrics());
            blurRadius = 0;
            offsetX = 0;
            offsetY = 0;
            side = Gravity.NO_GRAVITY;
            align = Gravity.NO_GRAVITY;
        }

        public PopupBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * This value also sets the inset used in onBoundsChange and the padding added in attachTo.
         */
        public PopupBuilder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        public PopupBuilder setAlign(int align) {
            // START and END are resolved to LEFT and RIGHT for the current layout direction before
            // any check is made.
            int gravity = Gravity.getAbsoluteGravity(align, context.getResources().getConfiguration()
                    .getLayoutDirection());
            switch (gravity) {
                // CENTER becomes the centre along the chosen side's edge, so setSide must be
                // called first. With no side set, CENTER is left unchanged and is rejected below.
                case Gravity.CENTER: // 居中处理
                    switch (side) {
                        case Gravity.LEFT: // LEFT > CENTER_VERTICAL
                        case Gravity.RIGHT: // RIGHT > CENTER_VERTICAL
                            gravity = Gravity.CENTER_VERTICAL;
                            break;
                        case Gravity.TOP: // TOP > CENTER_HORIZONTAL
                        case Gravity.BOTTOM: // BOTTOM > CENTER_HORIZONTAL
                            gravity = Gravity.CENTER_HORIZONTAL;
                            break;
                    }
                    break;
            }
            // The alignment must run along the arrow's edge. TOP or BOTTOM alignment is refused
            // for a top or bottom side, and LEFT or RIGHT for a left or right side. Combined
            // values such as TOP|LEFT reach default and throw. If side is still unset, these cross
            // checks pass.
            switch (gravity) {
                case Gravity.TOP:
                case Gravity.BOTTOM:
                    switch (side) {
                        case Gravity.TOP:
                        case Gravity.BOTTOM:
                            throw new IllegalArgumentException("are you ok?");
                    }
                    break;
                case Gravity.LEFT:
                case Gravity.RIGHT:
                    switch (side) {
                        case Gravity.LEFT:
                        case Gravity.RIGHT:
                            throw new IllegalArgumentException("are you ok?");
                    }
                    break;
                case Gravity.CENTER_VERTICAL:
                case Gravity.CENTER_HORIZONTAL:
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }
            this.align = gravity;
            return this;
        }

        public PopupBuilder setSide(int side) {
            int gravity = Gravity.getAbsoluteGravity(side, context.getResources().getConfiguration()
                    .getLayoutDirection());
            // Only a single edge is accepted; CENTER, NO_GRAVITY and combined gravities all throw.
            switch (gravity) {
                case Gravity.LEFT:
                case Gravity.RIGHT:
                case Gravity.TOP:
                case Gravity.BOTTOM:
                    // 规则满足,继续
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }
            this.side = gravity;
            return this;
        }

        public Drawable build() {
            // Rejects a side or alignment that was never set (NO_GRAVITY) or that is CENTER.
            switch (side) {
                case Gravity.NO_GRAVITY:
                case Gravity.CENTER:
                    throw new IllegalArgumentException("are you ok?");
            }
            switch (align) {
                case Gravity.NO_GRAVITY:
                case Gravity.CENTER:
                    throw new IllegalArgumentException("are you ok?");
            }
            // The drawable keeps this builder itself rather than a copy of its values.
            return new ShadowDrawable(this);
        }

        public void attachTo(View view) {
            view.setBackground(build());
            // Padding is added only when the view has no padding at all and there is a halo or an
            // arrow to make room for. With blurRadius 4 and arrowSize 12 it becomes left 4, top
            // 16, right 4, bottom 4; the arrow's room is always added on top.
            if ((blurRadius > 0 || arrowSize > 0) && // 是否需要padding
                    view.getPaddingTop() == 0 &&// 仅处理默认值
                    view.getPaddingBottom() == 0 &&
                    view.getPaddingLeft() == 0 &&
                    view.getPaddingRight() == 0
            ) {
                view.setPadding(blurRadius, blurRadius + arrowSize, blurRadius, blurRadius);
            }
        }
    }

}
