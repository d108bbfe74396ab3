/*
 * Binds the selectable date chips from item_time, each showing a date and a weekday. The bean's
 * check flag alone decides the colors, so a selection change shows only after the bean is updated
 * and its row is bound again.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SelectDateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DateAdapter extends BaseQuickAdapter<SelectDateBean, BaseViewHolder> {

    public DateAdapter() {
        super(R.layout.item_time);
    }

    /**
     * Text, colors and background are all set on every bind, in both branches, so a recycled view
     * never keeps the highlight of the date it showed before.
     */
    @Override
    public void convert(BaseViewHolder holder, SelectDateBean item) {
        // Checked dates get white text on a dark green background, while unchecked dates get dark
        // text on white.
        holder.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_week, item.getWeek())
                .setTextColorRes(R.id.tv_date, item.isCheck() ? R.color.white : R.color.textColor333)
                .setTextColorRes(R.id.tv_week, item.isCheck() ? R.color.white : R.color.textColor333)
                .setBackgroundResource(R.id.ll_time_panel, item.isCheck() ? R.drawable.date_chip_selected : R.color.white);
    }
}
