/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager. Both methods
 * return without action when the view or the service is null.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodUtils {
    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view){
        if(null==view) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(null==imm) return;
        // Hiding goes by the view's window token, so the view must be attached to a window to have
        // one.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View view){
        if(null==view) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(null==imm) return;
        imm.showSoftInput(view, 0);
    }
}
