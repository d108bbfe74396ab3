/*
 * Binds each order record to a row of a load-more order list, filling in the order date, passenger
 * names, departure and arrival times and stations, route and shift, and the price converted from a
 * fen amount. Consecutive orders with the same order date share one date header, decided by
 * comparing each row with the previous item. Car type, order type and order state badges are
 * styled by shared Kotlin helpers.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.MyOrderItemBean;
import com.tcc.services.entity.PassengerBean;

import app.ui.helpers.TextViewHelpersKt;
import app.util2.PriceFormatter;


import java.util.List;
import java.util.Objects;

public final class MyOrderListAdapter extends BaseQuickAdapter<MyOrderItemBean, BaseViewHolder>
        implements LoadMoreModule {

    public MyOrderListAdapter() {
        super(R.layout.adapter_my_order_list);
    }

    @Override
    public void convert(BaseViewHolder holder, MyOrderItemBean item) {
        holder.setText(R.id.tvTime, "订票日期：" + item.getOrderDate())
                .setText(R.id.tvPassengerName, joinPassengerNames(item.getPassengerList()))
                .setText(R.id.tvDepartDate, item.getDepartDate())
                .setText(R.id.tvDepartTime, item.getDepartTime())
                .setText(R.id.tvPrice, "¥" + PriceFormatter.formatFen(item.getOrderAmount()))
                .setText(R.id.tvStartPointTime, item.getEstimateDepartTime())
                .setText(R.id.tvEndPointTime, item.getEstimateArrivalTime())
                .setText(R.id.tvStartPointName, item.getStartStationName())
                .setText(R.id.tvEndPointName, item.getEndStationName())
                .setText(R.id.tvRoadBh, item.getRoadBh() + " — " + item.getShiftNum())
                .setText(R.id.tvLineStartName, item.getLineStartStationName())
                .setText(R.id.tvLineEndName, item.getLineEndStationName());

        // The order-date header shows at position 0, or when the date differs from the previous
        // item's date. Dates [d1, d1, d2] show headers on rows 0 and 2, so orders are grouped only
        // when equal dates sit next to each other.
        holder.setGone(R.id.tvTime, holder.getAdapterPosition() != 0 && Objects.equals(item.getOrderDate(), getItem(holder.getAdapterPosition() - 1).getOrderDate()));

        TextViewHelpersKt.setCarType(holder.getView(R.id.tvCarType), item.getCarType());
        TextViewHelpersKt.setOrderType(holder.getView(R.id.tvOrderType), item.getOrderType());
        // The state badge gets the context and the remaining cancel time along with the combined
        // state code.
        TextViewHelpersKt.setOrderState(holder.getView(R.id.tvOrderState), getContext(), item.getMixtureState(), item.getCancelTimeLeft());
    }

    /**
     * The for-each loop dereferences passengerList, so the argument must not be null.
     */
    public final String joinPassengerNames(List<PassengerBean> passengerList) {
        StringBuilder sb = new StringBuilder();
        for (PassengerBean passenger: passengerList ) {
            sb.append(passenger.getName()).append("、");
        }
        // Drops the trailing "、" left by the loop, so ["A","B"] gives "A、B". An empty passenger
        // list gives an empty string.
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }
}
