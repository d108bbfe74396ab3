/*
 * Full screen popup holding a vertical list with cancel and confirm buttons. The constructor only
 * stores the context; show() does the rest at once: it dims the activity window, builds a new
 * window from the listview layout, shows it centered and installs DismissListener so closing
 * restores the window. Cancel dismisses it.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

public class YearPickerPopup {

    public Context context;
    public LayoutInflater inflater;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;;
    public TextView cancelButton,confirmButton;


    public YearPickerPopup(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException here.
     */
    public void applyWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        params.dimAmount = 1.0f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(params);

    }

    public class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Resets alpha to 1 and dim amount to 0, undoing applyWindowAlpha.
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.0f;
            ((Activity) context).getWindow().setAttributes(params);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    public void dismiss2() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public void show() {
        // A window left from an earlier call is dismissed before a new one replaces it.
        if (popupWindow != null) popupWindow.dismiss();
        applyWindowAlpha(0.5f);
        popupWindow = new PopupWindow(context);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        ViewGroup inflate = (ViewGroup) inflater.inflate(R.layout.item_popwind_listview, null);
        recyclerView = inflate.findViewById(R.id.recycler_year);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        cancelButton=inflate.findViewById(R.id.tv_cancle);
        confirmButton=inflate.findViewById(R.id.tv_confirm);
        TextView tvTitle=inflate.findViewById(R.id.tv_title);
        popupWindow.setContentView(inflate);
        popupWindow.showAtLocation(inflate, Gravity.CENTER,0,0);
        // Attached right after showAtLocation on the same thread, before any dismissal can occur,
        // so closing still restores the window.
        popupWindow.setOnDismissListener(new YearPickerPopup.DismissListener());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; DismissListener then restores the window.
                popupWindow.dismiss();
            }
        });
    }
}
