/*
 * Lists school-day months as selectable cards; setSelectedPosition chooses one position, and
 * convert highlights a row by comparing its layout position with it.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SchoolDayBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类描述 : 学生 选学日
 */
public class SchoolDayAdapter2 extends BaseQuickAdapter<SchoolDayBean.MonthsBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no card is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public SchoolDayAdapter2(List<SchoolDayBean.MonthsBean> dataList) {
        super(R.layout.item_chose_school_day_child, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolDayBean.MonthsBean item) {
        // E.g. month 9 and workDay 20 show "9月" and "共20个上学日".
        helper.setText(R.id.tv_month, item.getMonth() + "月");
        helper.setText(R.id.tv_total_school_day, "共" + item.getWorkDay() + "个上学日");
        // Both branches set the icon, background and all three text colours, so a recycled card
        // never keeps the other state's styling.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setImageResource(R.id.iv_isSelect, R.mipmap.icon_circle_empty_selected);
            helper.setBackgroundResource(R.id.rl_child, R.drawable.shape_corner_5dp_coloraccent_bg);
            helper.setTextColor(R.id.tv_month, getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_total_school_day, getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_chose_time, getContext().getResources().getColor(R.color.white));
        } else {
            helper.setImageResource(R.id.iv_isSelect, R.mipmap.icon_circle_empty_unselected);
            helper.setBackgroundResource(R.id.rl_child, R.drawable.shape_corner_5dp_f5f5f5_bg);
            helper.setTextColor(R.id.tv_month, getContext().getResources().getColor(R.color.color191919));
            helper.setTextColor(R.id.tv_total_school_day, getContext().getResources().getColor(R.color.color999999));
            helper.setTextColor(R.id.tv_chose_time, getContext().getResources().getColor(R.color.color999999));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinds all rows so the old card loses its highlight and the new one gains it.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
