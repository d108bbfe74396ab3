/*
 * Shows a HintLayout with the list-empty icon and the given hint text; showWhiteEmpty also sets
 * the hint background to the white color resource.
 */
package app.ui.helpers;

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;

public final class HintLayoutHelpersKt {
    public static final void showEmpty(HintLayout hintLayout, String hint) {
        hintLayout.show();
        hintLayout.setIcon(R.mipmap.icon_list_empty);
        hintLayout.setHint(hint);
    }

    public static final void showWhiteEmpty(HintLayout hintLayout, String hint) {
        hintLayout.show();
        hintLayout.setIcon(R.mipmap.icon_list_empty);
        hintLayout.setHint(hint);
        hintLayout.setHintBackgroundColor(R.color.white);
    }
}
