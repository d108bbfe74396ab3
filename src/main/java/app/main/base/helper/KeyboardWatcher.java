package app.main.base.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's layout and reports when the soft keyboard opens.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private Listener listener;
    private boolean keyboardOpen;

    private KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public KeyboardWatcher setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // The keyboard covers a quarter of the screen or more; smaller gaps are system bars.
        boolean open = keyboardHeight > screenHeight / 4;
        if (open && !keyboardOpen && listener != null) {
            listener.onSearchCleared(keyboardHeight);
        }
        keyboardOpen = open;
    }

    public interface Listener {

        /**
         * The soft keyboard has opened; the argument is its height in pixels.
         */
        void onSearchCleared(int keyboardHeight);
    }
}
