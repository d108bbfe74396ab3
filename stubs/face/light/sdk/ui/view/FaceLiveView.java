// Stand-in for the face SDK's preview overlay: draws the face guide frame and the tip; detector boxes are taken in view coordinates.
package face.light.sdk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FaceLiveView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF faceBgRect = new RectF();
    private CharSequence tip = "";
    private String angleInfo = "", percentInfo = "";

    public FaceLiveView(Context context) {
        this(context, null);
    }

    public FaceLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        tipPaint.setTextAlign(Paint.Align.CENTER);
        tipPaint.setTextSize(48);
    }

    // The guide frame: a centred square of 70% of the view's shorter side.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float side = Math.min(w, h) * 0.7f;
        faceBgRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
    }

    public RectF getFaceBgRect() {
        return new RectF(faceBgRect);
    }

    public RectF mapToViewRect(Rect rect) {
        return new RectF(rect);
    }

    // The overlay shows no face box.
    public void setFaceRect(RectF rect) {
    }

    public void setFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setTipColor(int color) {
        tipPaint.setColor(color);
        invalidate();
    }

    public void setTipText(int resId) {
        tip = getResources().getText(resId);
        invalidate();
    }

    public void showAngleInfo(String info) {
        angleInfo = info;
        invalidate();
    }

    public void showPercentInfo(String info) {
        percentInfo = info;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(faceBgRect, framePaint);
        canvas.drawText(tip.toString(), getWidth() / 2f, faceBgRect.top - 40, tipPaint);
        canvas.drawText(angleInfo, getWidth() / 2f, faceBgRect.bottom + 60, tipPaint);
        canvas.drawText(percentInfo, getWidth() / 2f, faceBgRect.bottom + 120, tipPaint);
    }
}
