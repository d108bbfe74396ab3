package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.PassengerBean;


/**
 * One row per passenger on an order detail page, with print and refund buttons wired as child
 * clicks.
 */
public final class PassengerOrderDetailAdapter extends BaseQuickAdapter<PassengerBean, BaseViewHolder> {

    public PassengerOrderDetailAdapter() {
        super(R.layout.adapter_passenger_order_details);
        // Click events for these ids reach the owner through the child-click listener, not through
        // the item click.
        addChildClickViewIds(R.id.tvPrintTicket, R.id.tvRefundTicket);
    }

    @Override
    public void convert(BaseViewHolder holder, PassengerBean item) {
        holder.setText(R.id.tvPassengerName, item.getName());

        // A printable flag of "0" hides the print button; any other value, null included, shows
        // it.
        holder.setGone(R.id.tvPrintTicket, "0".equals(item.isPrintable()));

        // The refund state is a string code: "0" hides the button, "1" shows it, "2" and "3" swap
        // it for a colored status label. Rows are recycled and tvRefundTicketState is hidden again
        // for "0" and "1" but not for an unknown code, so a reused row with such a code can keep a
        // stale label.
        switch (item.getRefundButtonState()) {
            case "0":
                holder.setGone(R.id.tvRefundTicket, true);
                holder.setGone(R.id.tvRefundTicketState, true);
                break;
            case "1":
                holder.setGone(R.id.tvRefundTicket, false);  // 退票
                holder.setGone(R.id.tvRefundTicketState, true);
                break;
            case "2":
                holder.setGone(R.id.tvRefundTicket, true);
                holder.setGone(R.id.tvRefundTicketState, false);
                holder.setText(R.id.tvRefundTicketState, "退票中");
                holder.setTextColorRes(R.id.tvRefundTicketState, R.color.color_fbb10c);
                break;
            case "3":
                holder.setGone(R.id.tvRefundTicket, true);
                holder.setGone(R.id.tvRefundTicketState, false);
                holder.setText(R.id.tvRefundTicketState, "已退票");
                holder.setTextColorRes(R.id.tvRefundTicketState, R.color.color191919);
                break;
            default:
        }
    }
}
