/*
 * Vertical list of ItemBean rows with bounded selection. Taps toggle entries in a map keyed by
 * position, with a toast when maxCount is reached. The dialog reads that map and minCount when the
 * user confirms. Rows show their selection through the checkbox, the background and the text
 * colour.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.entity.ItemBean;

import app.core.base.adapter.BaseRecyclerAdapter;

import java.util.LinkedHashMap;

/**
 * describe：选择 适配器
 */
final class SelectAdapter extends BaseRecyclerAdapter<ItemBean> implements BaseRecyclerAdapter.OnItemClickListener {

    private int minCount = 1;
    /**
     * By default there is no practical upper bound on selections.
     */
    private int maxCount = Integer.MAX_VALUE;

    @SuppressLint("UseSparseArrays")
    private final LinkedHashMap<Integer, Object> selectedItems = new LinkedHashMap<>();

    public SelectAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * Switches to single selection by setting both bounds to 1; entries already selected stay in
     * the map.
     */
    public void resetSelection() {
        this.setMaxCount(1);
        this.setMinCount(1);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (selectedItems.containsKey(position)) {
            // In single-select mode, tapping the selected row does nothing, so the one selection
            // cannot be removed.
            if (isSingleSelect()) {
                return;
            }
            selectedItems.remove(position);
        } else {
            // With a cap of 1, a new tap replaces the old choice. The map is cleared and the whole
            // list is refreshed to uncheck the old row, so the size check below then passes.
            if (maxCount == 1) {
                selectedItems.clear();
                notifyDataSetChanged();
            }
            // For example, with maxCount 3 and three rows selected, a fourth tap shows the hint
            // formatted with 3 and changes nothing.
            if (selectedItems.size() >= maxCount) {
                // 选择太多
                com.hjq.toast.ToastUtils.show(String.format(getString(R.string.select_max_hint), maxCount));
                return;
            }
            selectedItems.put(position, getItem(position));
        }
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    int getMinCount() {
        return minCount;
    }

    LinkedHashMap<Integer, Object> getSelectedItems() {
        return selectedItems;
    }

    private boolean isSingleSelect() {
        return maxCount == 1 && minCount == 1;
    }


    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder();
    }

    final class SelectViewHolder extends ViewHolder {

        private final TextView textView;
        private final CheckBox checkBox;
        private final LinearLayout container;

        SelectViewHolder() {
            super(R.layout.adapter_select_item_card);
            textView = findViewById(R.id.tv_select_text);
            checkBox = findViewById(R.id.tv_select_checkbox);
            container = findViewById(R.id.ll_item_view);
        }

        @Override
        public void bind(int position) {
            textView.setText(getItem(position).getItemText());
            // A row counts as selected whenever its position is a key in the map; the checkbox,
            // background and text colour all follow that.
            checkBox.setChecked(selectedItems.containsKey(position));
            container.setBackgroundResource(selectedItems.containsKey(position) ? R.drawable.shape_bg_green_radius_5 : R.drawable.shape_bg_gray_radius_5);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),selectedItems.containsKey(position)?R.color.white:R.color.textColor333));
            // In both branches the checkbox cannot be toggled on its own, so its state comes only
            // from the map.
            if(maxCount==1){
                checkBox.setClickable(false);
            }else{
                checkBox.setEnabled(false);
            }
        }
    }
}
