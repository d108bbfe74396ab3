/*
 * Lists identity types as single-choice cards: the card whose layout position equals
 * selectedPosition is checked and highlighted, and all others are cleared.
 */
package app.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.IdentityListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class StationTypeAdapter extends BaseQuickAdapter<IdentityListBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, and getSelectedPosition returns it as is.
     */
    public int selectedPosition = -1;

    public StationTypeAdapter() {
        super(R.layout.item_chose_station_type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, IdentityListBean item) {
        helper.setText(R.id.tv_type, item.getLabel());
        // The checkbox is set on every bind from selectedPosition alone, so a rebind overwrites
        // whatever checked state the view had.
        CheckBox cb = helper.getView(R.id.iv_isSelect);

        if (helper.getLayoutPosition() == selectedPosition) {
            cb.setChecked(true);
            helper.setBackgroundResource(R.id.rl_child, R.drawable.shape_corner_5dp_coloraccent_bg);
            helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.white));
        } else {
            cb.setChecked(false);
            helper.setBackgroundResource(R.id.rl_child, R.drawable.shape_corner_5dp_f5f5f5_bg);
            helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color191919));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinds every card so the previous choice is cleared when a new one is set.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
