/*
 * Builds each bus route row: the bus type name, the trip duration, the number of departures, the
 * ticket price and up to three departure time panels. formatDuration turns a minute count into
 * hour and minute text using the string resources. The size of the departure list decides how many
 * time panels are shown.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.DepartInfoListBean;
import com.tcc.services.entity.DepartTimeListBean;

import app.util2.PriceFormatter;
import app.util2.BusTypes;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 路线列表
 */
public final class RouteBusAdapter extends BaseQuickAdapter<DepartInfoListBean, BaseViewHolder> {

    public RouteBusAdapter() {
        super(R.layout.item_route_bus);
    }

    @Override
    public void convert(BaseViewHolder holder, DepartInfoListBean item) {
        // getGrade is mapped to a display name by BusTypes, and the mileage-hour string is
        // formatted by formatDuration below.
        holder.setText(R.id.tv_bus_name, BusTypes.typeName(item.getGrade()))
                .setText(R.id.tv_distance, formatDuration(item.getMileageHour()));

        String format = getContext().getString(R.string.ac_regular_route_time_list);
        Object[] args = new Object[1];
        List<DepartTimeListBean> timeList = item.getDepartTimeList();
        // The count argument is the departure list's size, or null when there is no list.
        args[0] = timeList != null ? timeList.size() : null;
        String date = String.format(format, args);

        holder.setText(R.id.tv_time_list, date);

        String format2 = getContext().getString(R.string.ac_regular_route_money);
        // getTicketPrice goes through PriceFormatter.formatFen before being put into the money
        // string resource.
        String date2 = String.format(format2, PriceFormatter.formatFen(item.getTicketPrice()));
        holder.setText(R.id.tv_money, date2);

        List<DepartTimeListBean> data = item.getDepartTimeList();
        // With no departure times, all three status icons and time panels are hidden, so a
        // recycled row does not keep the panels of its previous item.
        if (data == null || data.isEmpty()) {
            holder.setGone(R.id.iv_time1, true)
                    .setGone(R.id.iv_time2, true)
                    .setGone(R.id.iv_time3, true)
                    .setGone(R.id.ll_time_panel1, true).setGone(R.id.ll_time_panel2, true).setGone(R.id.ll_time_panel3, true);
            return;
        }
        data = item.getDepartTimeList();
        // The list size picks the panels: 1 shows panel one, 2 shows panels one and two, and any
        // larger size shows all three. For 5 departures only entries 0 to 2 appear. Each status
        // icon shows only when that departure's journey state equals "1".
        switch (data.size()) {
            case 1:
                holder.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, true)
                        .setGone(R.id.ll_time_panel3, true)
                        .setGone(R.id.iv_time1, !"1".equals(item.getDepartTimeList().get(0).getJourneyState()))
                        .setText(R.id.tv_time1, item.getDepartTimeList().get(0).getLabel());
                break;
            case 2:
                holder.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, false)
                        .setGone(R.id.ll_time_panel3, true)
                        .setGone(R.id.iv_time1, !"1".equals(item.getDepartTimeList().get(0).getJourneyState()))
                        .setGone(R.id.iv_time2, !"1".equals(item.getDepartTimeList().get(1).getJourneyState()))
                        .setText(R.id.tv_time1, item.getDepartTimeList().get(0).getLabel())
                        .setText(R.id.tv_time2, item.getDepartTimeList().get(1).getLabel());
                break;

            default:
                holder.setGone(R.id.ll_time_panel1, false)
                        .setGone(R.id.ll_time_panel2, false)
                        .setGone(R.id.ll_time_panel3, false)
                        .setGone(R.id.iv_time1, !"1".equals(item.getDepartTimeList().get(0).getJourneyState()))
                        .setGone(R.id.iv_time2, !"1".equals(item.getDepartTimeList().get(1).getJourneyState()))
                        .setGone(R.id.iv_time3, !"1".equals(item.getDepartTimeList().get(2).getJourneyState()))
                        .setText(R.id.tv_time1, item.getDepartTimeList().get(0).getLabel())
                        .setText(R.id.tv_time2, item.getDepartTimeList().get(1).getLabel())
                        .setText(R.id.tv_time3, item.getDepartTimeList().get(2).getLabel());
                break;
        }
    }

    // 将分钟数格式化为“X小时Y分钟”
    public final String formatDuration(String durationStr){
        if(durationStr != null) {
            int duration=Integer.parseInt(durationStr);

            int min =duration%60;
            int hour = duration/60;

            String result = "";

            // The hour part appears only when at least 60 minutes are given. In that case the
            // minutes are always appended too, even when min is 0.
            if (hour > 0){
                result = result + hour + getContext().getString(R.string.hour)+ min + getContext().getString(R.string.minutes);
            }else{
                result = min + getContext().getString(R.string.minutes);
            }
            return result;
        }else {
            return "0" + getContext().getString(R.string.minutes);
        }
    }
}
