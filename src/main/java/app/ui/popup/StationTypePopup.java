/*
 * Full screen popup for choosing one station type from a two-column grid. The constructor builds
 * the window at once through show(), which creates the adapter and confirm button that setData and
 * setOnChoseListener rely on; display() then dims the activity window and shows the popup
 * centered. Tapping an item only records the selection, confirm hands the chosen IdentityListBean
 * and this popup to the OnChoseListener, and the close icon or top area dismisses it, after which
 * DismissListener restores the window.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tcc.services.R;
import com.tcc.services.entity.IdentityListBean;

import app.adapter.StationTypeAdapter;

import lib.ui.toast.ToastHelper;

import java.util.List;

public class StationTypePopup {

    public Context context;
    public LayoutInflater inflater;
    public PopupWindow popupWindow;
    public TextView titleView;
    public RecyclerView recyclerView;;
    public TextView  confirmButton;
    public StationTypeAdapter adapter;
    public ViewGroup contentView;


    public StationTypePopup(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        show();
    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException; sets the
     * given alpha, full dim amount and FLAG_DIM_BEHIND.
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
            // Undoes applyWindowAlpha by resetting alpha to 1 and dim amount to 0; the dim flag
            // stays set, but a zero amount shows no dimming.
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.0f;
            ((Activity) context).getWindow().setAttributes(params);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public StationTypePopup show() {
        // A repeat call dismisses the old window and builds a new one with a new adapter, so
        // earlier data and selection are lost.
        if (popupWindow != null) popupWindow.dismiss();

        // The background is dimmed by display(), when the popup is shown, not here at build time.
        popupWindow = new PopupWindow(context);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with focusable lets outside touches and the back key
        // dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        contentView = (ViewGroup) inflater.inflate(R.layout.item_popwind_chose_station_type, null);
        recyclerView = contentView.findViewById(R.id.recycler_year);
        titleView=contentView.findViewById(R.id.tv_title);
        titleView.setText("选择服务站类型");
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        confirmButton=contentView.findViewById(R.id.tv_confirm);
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(new StationTypePopup.DismissListener());
        contentView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        contentView.findViewById(R.id.topView).setOnClickListener(this::onTopViewClick);


        GridLayoutManager gridLayouManager=new GridLayoutManager(context,2);
        // This grid manager replaces the linear one set above, so items are laid out two per row.
        recyclerView.setLayoutManager(gridLayouManager);
        adapter=new StationTypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Only records the tapped position; nothing is reported until confirm is pressed.
                adapter.setSelectedPosition(position);
            }
        });
        return this;
    }

    private void onCloseClick(View view) {
        popupWindow.dismiss();
    }

    private void onTopViewClick(View view) {
        popupWindow.dismiss();
    }

    public StationTypePopup setData(List<IdentityListBean> data) {
        if (adapter != null) {
            // Skipped when adapter is null, but the constructor's call to show() always sets it.
            adapter.setNewInstance(data);
        }
        return this;
    }
    private void onConfirmClick(OnChoseListener l, View view) {
        // A negative selected position means nothing was tapped, so a toast is shown and the popup
        // stays open; on success it is not dismissed here either, and the listener gets the popup
        // to close it.
        if (adapter.getSelectedPosition() >= 0) {
                l.onChose((IdentityListBean) adapter.getData().get(adapter.getSelectedPosition()),this);
        } else {
            ToastHelper.show("至少选择一项");
        }

    }

    public StationTypePopup setOnChoseListener(StationTypePopup.OnChoseListener l) {
        if (confirmButton != null && adapter != null) {
            // Bound to the current confirm button; a later show() builds a new button, so the
            // listener must be set again.
            confirmButton.setOnClickListener(view -> onConfirmClick(l, view));
        }
        return this;
    }

    public StationTypePopup display() {
        // Dims first, then shows centered; DismissListener restores the window when it closes.
        applyWindowAlpha(0.5f);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        return this;
    }
    public interface OnChoseListener {

        void onChose(IdentityListBean bean, StationTypePopup popup);

    }
}
