package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SelectDateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DateAdapter extends BaseQuickAdapter<SelectDateBean, BaseViewHolder> {

    public DateAdapter() {
        super(R.layout.item_time);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectDateBean item) {
        // Checked dates get white text on the accent background, while unchecked dates get grey
        // text on white.
        holder.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_week, item.getWeek())
                .setTextColorRes(R.id.tv_date, item.isCheck() ? R.color.white : R.color.color_bbbbbb)
                .setTextColorRes(R.id.tv_week, item.isCheck() ? R.color.white : R.color.color_bbbbbb)
                .setBackgroundResource(R.id.ll_time_panel, item.isCheck() ? R.drawable.shape_corner_5dp_coloraccent_bg : R.color.white);
    }
}
