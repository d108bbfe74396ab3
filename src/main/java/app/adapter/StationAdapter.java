/*
 * Draws a route's stations as a vertical timeline: each row has a name, connecting lines above and
 * below, and an icon chosen by whether a vehicle has reached that station.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.RegularListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<RegularListBean.SiteInfoListBean, BaseViewHolder> {

    public StationAdapter(List<RegularListBean.SiteInfoListBean> dataList) {
        super(R.layout.item_main_shift_child, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, RegularListBean.SiteInfoListBean item) {
        helper.setText(R.id.tv_station_name, item.getSiteName());
        // Both lines are reset to visible on each bind, so a recycled end row does not keep a
        // hidden line.
        helper.setVisible(R.id.view_line_above, true);
        helper.setVisible(R.id.view_line_below, true);

        // A station with a vehicle shows the car count, car icon, waiting icon and predicted time,
        // and keeps both lines even at either end of the list.
        if (item.isArrive()) {
            // car
            helper.setVisible(R.id.tv_car_count, true);
            helper.setVisible(R.id.iv_station_car, true);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_car_station_waitting);
            // predicted arrival time
            helper.setVisible(R.id.tv_predict_station, true);
        } else {
            // car
            helper.setVisible(R.id.tv_car_count, false);
            helper.setVisible(R.id.iv_station_car, false);
            // The first and last rows replace this mid icon with the start icon; a single-station
            // list matches both checks and hides both lines.
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_car_station_mid);
            // predicted arrival time
            helper.setVisible(R.id.tv_predict_station, false);
            // Lines are shown again above for every row, so only the first and last rows hide one.
            if (helper.getLayoutPosition() == 0) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_car_station_start);
                helper.setVisible(R.id.view_line_above, false);
            }
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_car_station_start);
                helper.setVisible(R.id.view_line_below, false);
            }
        }
    }
}
