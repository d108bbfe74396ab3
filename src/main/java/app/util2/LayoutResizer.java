/*
 * Resizes an activity's content view when the soft keyboard opens or closes. On each layout pass
 * it compares the visible window height with the root view height. It then sets the content height
 * to the visible area or restores the height recorded on the first pass.
 */
package app.util2;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.tcc.base.ui.BaseActivity;

public class LayoutResizer {

    public static void attach(BaseActivity activity) {
        new LayoutResizer(activity);
    }

    public FrameLayout.LayoutParams contentParams;
    public int contentOffset;

    public View contentView;
    public boolean firstLayout = true;
    public int originalHeight;
    public int prevVisibleHeight;

    /**
     * Must run after the content view is set, since it reads child 0 of the content frame and
     * casts its params to FrameLayout params.
     */
    public LayoutResizer(BaseActivity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(this::onGlobalLayout);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }


    private void onGlobalLayout() {
        if (firstLayout) {
            originalHeight = contentView.getHeight();
            firstLayout = false;
        }

        resizeContent();
    }

    /**
     * Calculate the available height
     */
    public final int visibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void resizeContent() {
        int visibleHeight = visibleHeight();
        // The requestLayout call below triggers another layout pass, and this guard ends that loop
        // once the height stops changing. The field starts at 0, so the first pass always
        // proceeds.
        if (visibleHeight == prevVisibleHeight) {
            return;
        }

        int rootViewHeight = contentView.getRootView().getHeight();
        int heightDiff = rootViewHeight - visibleHeight;
        // Example: with a root of 2000 and a visible height of 1200, the difference of 800 exceeds
        // 500. The keyboard is treated as shown, and the height becomes 1200 plus contentOffset on
        // KitKat and later.
        if (heightDiff > rootViewHeight / 4) {
            // Shrink the Height with the preset offset if keyboard showed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentParams.height = rootViewHeight - heightDiff + contentOffset;
            }
            else {
                contentParams.height = rootViewHeight - heightDiff;
            }
            
        }
        else {
            // Restore the Height if keyboard hide
            contentParams.height = originalHeight;
            
        }

        contentView.requestLayout();
        prevVisibleHeight = visibleHeight;
    }
}
