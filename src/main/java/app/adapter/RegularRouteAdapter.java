/*
 * Binds each regular route to a card with its endpoints, shift number, running-bus status,
 * service-type label, up to three departure times, share and buy buttons, and a collapsible
 * station list. The expanded state lives on each RegularListBean, so it survives row recycling;
 * fold and expand clicks flip it and rebind the whole list. Buying opens RouteDetailActivity with
 * the route id and routeFilter, which is passed as null unless setRouteFilter was called first.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.DepartTimeListBean;
import com.tcc.services.entity.RegularListBean;
import com.tcc.services.ui.activity.RouteDetailActivity;

import app.util2.WxShareHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类描述 : 定期班线
 */
public class RegularRouteAdapter extends BaseQuickAdapter<RegularListBean, BaseViewHolder> {

    public void setRouteFilter(String routeFilter) {
        this.routeFilter = routeFilter;
    }

    /**
     * Null until setRouteFilter is called; only read when the buy button opens the detail screen.
     */
    public String routeFilter;

    public RegularRouteAdapter() {
        super(R.layout.item_main_shift);
    }

    @Override
    public void convert(BaseViewHolder helper, final RegularListBean item) {
        helper.setText(R.id.tv_start_name, item.getStartName());
        helper.setText(R.id.tv_end_name, item.getEndName());
        helper.setText(R.id.tv_car_number, item.getShiftNum());
        // A positive running-bus count produces text containing that count, e.g. 2 gives
        // "有2辆车辆运行中"; zero or a negative count shows the no-vehicle text.
        helper.setText(R.id.tv_driver_state, item.getBusInTravel() > 0 ? "有" + item.getBusInTravel() + "辆车辆运行中" : "已无车辆运行");
        /** 学生/定期标签*/
        bindServiceType(helper, item);
        /** 发车时间*/
        bindDepartTimes(item.getDepartTimeList(), helper);
        // Listeners are set on every bind and capture this bind's item, so a recycled row always
        // acts on its current route.
        helper.getView(R.id.tv_share).setOnClickListener(v -> onShareClick(item, v));
        helper.getView(R.id.tv_buy).setOnClickListener(v -> onBuyClick(item, v));

        /** RecyclerView 站点列表的展开收起*/
        RecyclerView recyclerView = helper.getView(R.id.recycler_route);
        // A new layout manager and StationAdapter are made on every bind; nested scrolling is off
        // so the outer list handles scrolling of the card.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(new StationAdapter(item.getSiteInfoList()));

        View llExpand = helper.getView(R.id.ll_expand);
        View llFold = helper.getView(R.id.ll_fold);
        // ll_expand is the control visible while expanded, so tapping it folds the card; ll_fold
        // shows while folded and expands it.
        llExpand.setOnClickListener(v -> onFoldClick(helper, v));
        llFold.setOnClickListener(v -> onExpandClick(helper, v));

        // Both branches set all three views, so a recycled row drops the fold state of its
        // previous item.
        if (item.isExpand()) {
            helper.setGone(R.id.ll_expand, false);
            helper.setGone(R.id.ll_fold, true);
            helper.setGone(R.id.recycler_route, false);
        } else {
            helper.setGone(R.id.ll_expand, true);
            helper.setGone(R.id.ll_fold, false);
            helper.setGone(R.id.recycler_route, true);
        }
    }

    /**
     * 标签
     */
    public final void bindServiceType(BaseViewHolder helper, RegularListBean item) {
        // Only service type "0" gets the student label, blue backgrounds and hidden share and buy
        // buttons; any other value, including null, gets the regular label in green with both
        // buttons shown.
        boolean isChecked = "0".equals(item.getServiceType());
        if (isChecked) {
            helper.setText(R.id.tv_type, R.string.dialog_student_txt)
                    .setBackgroundResource(R.id.tv_type, R.drawable.shape_bg_blue_right_radius_15)
                    .setBackgroundResource(R.id.tv_car_number, R.drawable.shape_bg_lab_blue_radius_9);
        } else {
            helper.setText(R.id.tv_type, R.string.dialog_regular_txt)
                    .setBackgroundResource(R.id.tv_type, R.drawable.shape_bg_green_right_radius_15)
                    .setBackgroundResource(R.id.tv_car_number, R.drawable.shape_bg_lab_green_radius_9);
        }
        helper.setGone(R.id.tv_share, isChecked);
        helper.setGone(R.id.tv_buy, isChecked);
    }

    private void onShareClick(final RegularListBean item, View v) {
        shareRoute(item);
    }

    private void onBuyClick(RegularListBean item, View v) {
        RouteDetailActivity.Companion.start(getContext(), item.getRoadId(), routeFilter);
    }

    private void onFoldClick(BaseViewHolder helper, View v) {
        // getLayoutPosition indexes straight into getData(), so the row's layout position must
        // equal its data index.
        getData().get(helper.getLayoutPosition()).setExpand(false);
        notifyDataSetChanged();
    }

    private void onExpandClick(BaseViewHolder helper, View v) {
        getData().get(helper.getLayoutPosition()).setExpand(true);
        notifyDataSetChanged();
    }

    public final void shareRoute(RegularListBean item) {
        // E.g. roadBh "K1", start "A" and end "B" give the title "【K1】A到B".
        String title = "【" + item.getRoadBh() + "】" + item.getLineStartName() + "到" + item.getLineEndName();
        WxShareHelper.instance.shareToMiniProgram(getContext(), title, item.getRoadBh(), item.getRoadId(), item.getStartId(), item.getEndId(), item.getShiftId());
    }

    public final void bindDepartTimes(List<DepartTimeListBean> departTimeList, BaseViewHolder helper) {
        String time = "";
        // A null or empty list returns early after writing a count of 0.
        if (departTimeList == null || departTimeList.isEmpty()) {
            // Panels are hidden here too, so a recycled row does not keep panels from its previous
            // item.
            helper.setGone(R.id.iv_time1, true).setGone(R.id.iv_time2, true).setGone(R.id.iv_time3, true)
                    .setGone(R.id.ll_time_panel1, true).setGone(R.id.ll_time_panel2, true).setGone(R.id.ll_time_panel3, true);
            time = String.format(getContext().getString(R.string.ac_regular_route_time_list), "" + 0);
            helper.setText(R.id.tv_time_list, time);
            return;
        }
        // The count text shows the full list size, while at most the first three entries get a
        // panel; each entry's icon shows only for journey state "1".
        helper.setText(R.id.tv_time_list, String.format(getContext().getString(R.string.ac_regular_route_time_list), "" + departTimeList.size()));
        int size = departTimeList.size();
        switch (size) {
            case 1:
                helper.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, true)
                        .setGone(R.id.ll_time_panel3, true)
                        .setGone(R.id.iv_time1, !"1".equals(departTimeList.get(0).getJourneyState()))
                        /** 显示发车时间*/
                        .setText(R.id.tv_time1, departTimeList.get(0).getLabel());
                break;
            case 2:
                helper.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, false)
                        .setGone(R.id.ll_time_panel3, true)
                        .setGone(R.id.iv_time1, !"1".equals(departTimeList.get(0).getJourneyState()))
                        .setGone(R.id.iv_time2, !"1".equals(departTimeList.get(1).getJourneyState()))
                        .setText(R.id.tv_time1, departTimeList.get(0).getLabel())
                        .setText(R.id.tv_time2, departTimeList.get(1).getLabel());
                break;
            // Three or more entries fill all three panels, e.g. five times show the first three
            // labels and a count of 5.
            default:
                helper.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, false)
                        .setGone(R.id.ll_time_panel3, false)
                        .setGone(R.id.iv_time1, !"1".equals(departTimeList.get(0).getJourneyState()))
                        .setGone(R.id.iv_time2, !"1".equals(departTimeList.get(1).getJourneyState()))
                        .setGone(R.id.iv_time3, !"1".equals(departTimeList.get(2).getJourneyState()))
                        .setText(R.id.tv_time1, departTimeList.get(0).getLabel())
                        .setText(R.id.tv_time2, departTimeList.get(1).getLabel())
                        .setText(R.id.tv_time3, departTimeList.get(2).getLabel());
        }
    }
}
