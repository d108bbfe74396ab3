/*
 * Makes an edit text focusable by key and touch before requesting focus, which a non-focusable
 * view would refuse.
 */
package app.util;

import androidx.appcompat.widget.AppCompatEditText;

public class FocusUtils {
    public static void requestEditFocus(AppCompatEditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
