/*
 * Bottom dialog, half the screen tall, that lists ItemBean entries through SelectAdapter. Close
 * dismisses and calls onCancel. Confirm checks the number selected against the adapter's minimum:
 * too few shows a hint toast, otherwise it dismisses and passes the position-to-item map to
 * onConfirm. The setters return the builder for chaining.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.entity.ItemBean;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * describe：底部选择框 列表
 */
public final class SelectBottomDialog extends BaseDialog.Builder<SelectBottomDialog> {

    private final SelectAdapter adapter;
    private final TextView titleView;
    private SelectCallback callback;

    public SelectBottomDialog(Context context) {
        super(context);

        setBottom(true);
        setContentView(R.layout.dialog_select_bottom);
        DisplayMetrics metrics = new DisplayMetrics();
        getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(metrics);
        setHeight(metrics.heightPixels / 2);

        RecyclerView listView = findViewById(R.id.rv_select_list);
        // With no item animator, notifyItemChanged repaints a row without the change animation.
        listView.setItemAnimator(null);

        titleView = findViewById(R.id.tv_title);

        adapter = new SelectAdapter(getContext());
        listView.setAdapter(adapter);
        setOnClickListener(R.id.iv_close,R.id.tv_confirm);
    }

    /**
     * {@link android.view.View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
            if (callback != null) {
                callback.onCancel(getDialog());
            }
        } else if (viewId == R.id.tv_confirm) {
            // 判断数量是否达标
            LinkedHashMap<Integer, Object> selectedItems = adapter.getSelectedItems();
            // For example, with minCount 1 and nothing selected, the toast shows and the dialog
            // stays open.
            if (selectedItems.size() < adapter.getMinCount()) {
                // 选项数量不足
                com.hjq.toast.ToastUtils.show(String.format(getString(R.string.select_min_hint), adapter.getMinCount()));
            } else {
                dismiss();
                if (callback != null) {
                    // The map handed over is the adapter's own selection map, as returned by
                    // getSelectedItems.
                    callback.onConfirm(getDialog(), selectedItems);
                }
            }
        }
    }

    public SelectBottomDialog setData(List<? extends ItemBean> data) {
        adapter.setData(data);
        return this;
    }

    public SelectBottomDialog setCallback(SelectCallback callback) {
        this.callback = callback;
        return this;
    }

    public SelectBottomDialog resetSelection(){
        adapter.resetSelection();
        return this;
    }

    public SelectBottomDialog setTitle(String title){
        // titleView comes from findViewById in the constructor; the null check covers a layout
        // without tv_title.
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }
}
