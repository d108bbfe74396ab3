/*
 * Pager adapter whose items are lists of ListItem, one list per address level. Each page is a
 * RecyclerView created in code with its own TextItemAdapter. A tap on a row reports the page's
 * position and the row's position to the attached listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.adapter.BaseRecyclerAdapter;

import java.util.List;

final class AddressProvinceAdapter extends BaseRecyclerAdapter<List<ListItem>> {

    private OnAddressSelectedListener listener;

    public AddressProvinceAdapter(Context context) {
        super(context);
    }

    /**
     * 设置地址选中监听器
     */
    public final void attachListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProvinceViewHolder();
    }

    final class ProvinceViewHolder extends ViewHolder implements
            OnItemClickListener {

        private final TextItemAdapter adapter;

        ProvinceViewHolder() {
            // ViewPager2 requires its pages to fill the pager, hence the MATCH_PARENT layout
            // params on the RecyclerView built here.
            super(new RecyclerView(getContext()));
            RecyclerView listView = (RecyclerView) getItemView();
            listView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            adapter = new TextItemAdapter(getContext());
            adapter.setOnItemClickListener(this);
            listView.setAdapter(adapter);
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (listener != null) {
                // getHolderPosition is the page index, so 0 means province, 1 city and 2 county.
                // AddressDialog.onSelected switches on this value.
                listener.onSelected(getHolderPosition(), position);
            }
        }

        @Override
        public void bind(int position) {
            // Rebinding a recycled page swaps the inner adapter's data to that page's list.
            adapter.setData(getItem(position));
        }
    }

    public interface OnAddressSelectedListener {
        /**
         * index is the page or level; position is the row within that page.
         */
        void onSelected(int index, int position);
    }
}
