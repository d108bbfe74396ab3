/*
 * Binds ticket-print records to rows of a load-more list, showing the passenger with a masked ID
 * number, the trip, an order type badge and prices converted from fen. The printMode given at
 * construction picks one of two row variants: 0 shows a print button styled by printability, and 1
 * shows the print time instead. Clicks on the print button reach listeners through the child-click
 * id registered in the constructor.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.OrderRecordBean;

import app.util.StringUtils;
import app.util2.PriceFormatter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class PrintOrderAdapter extends BaseQuickAdapter<OrderRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * This field is public and has no range check. For a value other than 0 or 1, neither view is
     * hidden and the print time text is set, because only 0 takes the button branch.
     */
    public int printMode = 0;// 0：显示打印按钮；1：显示打印时间


    public PrintOrderAdapter(int printMode) {
        super(R.layout.item_print_order_once);
        this.printMode = printMode;

        addChildClickViewIds(R.id.tv_print_ticket);
    }

    @Override
    public void convert(BaseViewHolder holder, final OrderRecordBean bean) {
        // 学生信息
        holder.setText(R.id.tv_student_name, bean.getPassengerName());
        holder.setText(R.id.tv_student_id, StringUtils.maskMiddleShort(bean.getIdcard()));
        // 行程信息
        holder.setText(R.id.tv_start_point_name, bean.getStartStationName());
        holder.setText(R.id.tv_end_point_name, bean.getEndStationName());
        holder.setText(R.id.tv_trip_date, bean.getDepartDate());
        holder.setText(R.id.tv_trip_time, bean.getEstimateDepartTime());
        // 车票信息
        holder.setText(R.id.tv_print_type, bean.getOrderType().equals("0")? "学生专线":"班车售票");
        holder.setBackgroundResource(R.id.tv_print_type, bean.getOrderType().equals("0")? R.drawable.shape_bg_blue_radius_10:R.drawable.shape_bg_green_radius_10);

        holder.setText(R.id.tv_titcket_price, "¥" + PriceFormatter.formatFen(bean.getTicketPrice()));
        holder.setText(R.id.tv_total_price, "¥" + PriceFormatter.formatFen(bean.getTotalAmount()));

        holder.setText(R.id.tv_insure_amount, String.format("（含保险¥%s）", PriceFormatter.formatFen(bean.getInsureAmount())));

        holder.setGone(R.id.tv_print_time, printMode == 0);
        holder.setGone(R.id.tv_print_ticket, printMode == 1);
        if (printMode == 0) {
            // A record that cannot be printed keeps its button visible but grey. The styling alone
            // does not stop the click from being delivered.
            if (bean.isPrintable() == 1) {
                holder.setTextColor(R.id.tv_print_ticket, ContextCompat.getColor(getContext(), R.color.colorAccent));
                holder.setBackgroundResource(R.id.tv_print_ticket, R.drawable.shape_corner_15dp_stroke_1dp_coloraccent_bg);
            } else {
                holder.setTextColor(R.id.tv_print_ticket, ContextCompat.getColor(getContext(), R.color.color_cccccc));
                holder.setBackgroundResource(R.id.tv_print_ticket, R.drawable.shape_corner_15dp_stroke_1dp_dddddd_bg);
            }
        } else {
            holder.setText(R.id.tv_print_time, "打印时间：" + bean.getPrintTime());
        }
    }
}
