/*
 * Binds each shift to a row with departure time, a "¥" sign followed by the price from
 * PriceFormatter.formatFen, shift number and ticket availability.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.ShiftListBean;

import app.util2.PriceFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 类描述 : 班次筛选
 */
public class ShiftAdapter extends BaseQuickAdapter<ShiftListBean, BaseViewHolder> {

    public ShiftAdapter() {
        super(R.layout.item_chose_shift);
    }

    @Override
    public void convert(BaseViewHolder helper, ShiftListBean item) {
        helper.setText(R.id.tv_departure_time, item.getDepartTime());
        helper.setText(R.id.tv_titcket_price, "¥" + PriceFormatter.formatFen(item.getTotalFee()));
        helper.setText(R.id.tv_car_number, item.getShiftNum());
        // More than 3 tickets left shows the plenty-of-seats text; 3 or fewer show the count, e.g.
        // 2 gives "剩余2张" and 0 gives "剩余0张".
        helper.setText(R.id.tv_titcket_state, item.getTicketLeft() > 3 ? "余座充足" : "剩余" + item.getTicketLeft() + "张");
    }
}
