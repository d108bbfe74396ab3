/*
 * Shows one row per year, and inside each row a horizontal list of months with its own adapter.
 * Every month adapter built during binding is kept in monthAdapters, so a tap can clear the
 * selection in all of them before it marks the tapped month and reports it to the listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SchoolDayBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolDayAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SchoolDayBean, BaseViewHolder> {
    /**
     * Gets one more adapter on every bind and is never trimmed, so it also keeps adapters of rows
     * that have since been rebound.
     */
    public List<SchoolDayAdapter2> monthAdapters = new ArrayList<>();
    public OnDateSelectListener listener;
    public SchoolDayAdapter() {
        super(R.layout.item_chose_school_day);
    }

    @Override
    public void convert(BaseViewHolder holder, SchoolDayBean item) {
        holder.setText(R.id.tv_title_year,item.getYear()+"年");
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_month);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // A new month adapter is made on every bind, so any month selection in a recycled row is
        // not carried over.
        SchoolDayAdapter2 monthAdapter = new SchoolDayAdapter2(item.getMonths());
        recyclerView.setAdapter(monthAdapter);
        monthAdapters.add(monthAdapter);

        monthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Setting -1 in every month adapter first leaves at most one month selected across
                // all years.
                for(int i=0;i<monthAdapters.size();i++){
                    monthAdapters.get(i).setSelectedPosition(-1);
                }
                monthAdapter.setSelectedPosition(position);
                // The listener gets positions, not calendar values. Tapping the third month in the
                // second year row reports (1, 2). setListener must be called before any tap, or
                // listener is null here.
                listener.onDateSelected(holder.getLayoutPosition(),position);
            }
        });
    }

    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month);
    }
}
