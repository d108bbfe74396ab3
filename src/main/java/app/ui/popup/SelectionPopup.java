/*
 * Builds a context menu popup whose content is a padded RecyclerView of text choices on a white
 * shadow drawable. Callers fill it through setItems and setOnItemClickListener. A row tap reaches
 * onItemClick through the adapter, which dismisses the popup when autoDismiss is set and then
 * passes the popup, position and item to the listener.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePopup;
import app.core.base.adapter.BaseRecyclerAdapter;
import app.base.anim.AnimStyle;
import app.util.DisplayUtils;
import app.ui.shadow.ShadowDrawable;

import java.util.List;

/**
 * @describe : 上下文菜单
 *
 */
public final class SelectionPopup extends BasePopup.Builder<SelectionPopup> implements BaseRecyclerAdapter.OnItemClickListener {

    // 显示的文本集合
    public final SelectionAdapter adapter;

    // 条目点击监听器
    public OnItemClickListener listener;

    // 菜单点击后是否自动关闭菜单
    public boolean autoDismiss = true;

    public SelectionPopup(Context context) {
        // -1 makes the adapter use its default row layout.
        this(context, -1);
    }

    public SelectionPopup(Context context, int mLayoutRes) {
        super(context);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setPadding(0, DisplayUtils.dpToPx(context, 10), 0,
                DisplayUtils.dpToPx(context, 10));
        setContentView(recyclerView);
        adapter = new SelectionAdapter(getContext(), mLayoutRes);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        ShadowDrawable.PopupBuilder popupBuilder=new ShadowDrawable.PopupBuilder(context);
        popupBuilder.setSide(Gravity.TOP);
        popupBuilder.setAlign(Gravity.CENTER);

        popupBuilder.arrowSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        popupBuilder.setColor(Color.WHITE);
        // The shadow drawable is configured with side TOP, center alignment and a 5dp arrow
        // converted to pixels from the display density.
        popupBuilder.attachTo(recyclerView);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onItemClick(RecyclerView baseQuickAdapter, View itemView, int position) {

        // 自动关闭
        if (autoDismiss) {
            // Dismissal is requested before the listener runs.
            dismiss();
        }

        if (listener != null) {
            listener.onItemClick(getPopup(), position, adapter.getItem(position));
        }
    }

    @Override
    public SelectionPopup setGravity(int gravity) {
        // Center gravities also switch to the center animation style; other gravities keep
        // whatever style is already set.
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setAnimStyle(AnimStyle.CENTER);
        }
        super.setGravity(gravity);
        return this;
    }

    public SelectionPopup setItems(List data) {
        // The list goes straight to the adapter, which renders each element with toString().
        adapter.setData(data);
        return this;
    }

    /**
     * 设置条目点击监听
     */
    public SelectionPopup setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
