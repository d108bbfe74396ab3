/*
 * Shows paged nearby stations with one highlighted row. The row whose layout position equals
 * selectedPosition gets the selected icon and the default label, and setSelectedPosition moves the
 * highlight and redraws the list.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.NearStationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class NearStationAdapter extends BaseQuickAdapter<NearStationBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the highlighted row's layout position. As an int field it starts at 0, so the first
     * row is highlighted until a caller sets another position.
     */
    public int selectedPosition;
    public NearStationAdapter() {
        super(R.layout.item_search_station);
    }

    @Override
    public void convert(BaseViewHolder holder, NearStationBean item) {
        holder.setText(R.id.tv_station_name,item.getSiteName());
        // The distance and the detail address are joined with no separator between them.
        holder.setText(R.id.tv_address,item.getDistance()+item.getDetailAddress());

        // Only the matching row shows tv_default. Every other row hides it and shows the
        // unselected icon.
        if(holder.getLayoutPosition() == selectedPosition ) {
            holder.setGone(R.id.tv_default,false);
            holder.setImageResource(R.id.iv_station_select, R.mipmap.icon_station_selectd);
        }else{
            holder.setGone(R.id.tv_default,true);
            holder.setImageResource(R.id.iv_station_select, R.mipmap.icon_station_unselectd);
        }
    }
    /**
     * Description 获取当前类的选择位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Description 板块被选择，刷新显示
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }
}
