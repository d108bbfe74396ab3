package app.main.base.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window and tells its listener each time the soft keyboard comes up.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        /** The soft keyboard has opened; the argument is its height in pixels. */
        void onSearchCleared(int visibility);
    }

    private final View contentView;
    private Listener listener;
    private boolean keyboardShown;

    private KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = contentView.getRootView().getHeight();
        int keyboardHeight = rootHeight - rect.bottom;
        // Counts as open when more than a quarter of the root is hidden: root 2000 px, visible
        // bottom 1200 gives 800 > 500.
        boolean shown = keyboardHeight > rootHeight / 4;
        // Fires only on the change from hidden to shown, not on every layout pass or on closing.
        if (shown && !keyboardShown && listener != null) {
            listener.onSearchCleared(keyboardHeight);
        }
        // Remembered so the next layout pass can detect the change.
        keyboardShown = shown;
    }
}
