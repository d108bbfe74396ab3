/*
 * Shows paged map POI search results with one highlighted row, in the same item layout as the
 * nearby station list. The highlight compares each row's layout position with selectedPosition,
 * and setSelectedPosition redraws every row.
 */
package app.adapter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class StationSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starting at -1 matches no layout position, so no row is highlighted until a caller picks
     * one.
     */
    public int selectedPosition=-1;
    public StationSearchAdapter() {
        super(R.layout.item_search_station);
    }

    @Override
    public void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_station_name,item.getTitle());
        holder.setText(R.id.tv_address,item.getSnippet());
        // The address line is hidden when the snippet is null or empty, so the row shrinks to the
        // title.
        holder.setGone(R.id.tv_address, TextUtils.isEmpty(item.getSnippet()));
        // Both branches hide tv_default, so selection changes only the icon.
        if(holder.getLayoutPosition() == selectedPosition ) {
            holder.setGone(R.id.tv_default,true);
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
