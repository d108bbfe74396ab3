/*
 * Adapter for a popup's list of text choices: each row is inflated from one layout and shows its
 * item's toString() text, with a divider above every row but the first.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tcc.services.R;

import app.core.base.adapter.BaseRecyclerAdapter;

/**
 * @describe : 上下文菜单适配器
 */
public final class SelectionAdapter extends BaseRecyclerAdapter<Object> {

    public int layoutRes;
    public SelectionAdapter(Context context, int mLayoutRes) {
        super(context);
        // A zero or negative layout id, such as the -1 that SelectionPopup passes by default,
        // falls back to the adapter_pop_item layout.
        layoutRes = mLayoutRes <= 0 ? R.layout.adapter_pop_item : mLayoutRes;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(layoutRes, parent, false));
    }

    public final class ItemViewHolder extends ViewHolder {

        public TextView label;
        public View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvItem);
            divider = itemView.findViewById(R.id.linePop);
        }

        @Override
        public void bind(int position) {
            // Position 0 hides its divider, so lines appear only between rows, never above the
            // first.
            divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            label.setText(getItem(position).toString());
        }
    }
}
