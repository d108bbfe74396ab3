/*
 * Lists passengers in two layouts, student rows for item type 1 and adult rows for type 2, with a
 * selection icon controlled by selectMode and a tappable more button.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.GuestBean;

import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class PassengerAdapter extends BaseMultiItemQuickAdapter<GuestBean, BaseViewHolder> implements LoadMoreModule {

    public boolean selectMode;

    public final boolean getSelectMode() {
        return this.selectMode;
    }

    public final void setSelectMode(boolean value) {
        this.selectMode = value;
        // Rebinds every row so the select icon's visibility follows the new mode at once.
        this.notifyDataSetChanged();
    }


    public PassengerAdapter() {
        super();
        this.addItemType(1, R.layout.item_passenger_student);
        this.addItemType(2, R.layout.item_passenger_adult);
        // Registers iv_more so its taps reach the adapter's child click listener.
        this.addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void convert(BaseViewHolder holder, GuestBean item) {
        // Type 1 rows write school, "・", grade and class into tv_class; every other type writes a
        // masked phone into tv_phone. Both layouts mask the student number.
        holder.setGone(R.id.iv_select, !selectMode)
                .setText(R.id.tv_name, item.getStuName())
                .setText(R.id.tv_id_code, StringUtils.maskMiddleShort(item.getStuNum()))
                .setImageResource(R.id.iv_select, item.isSelected() ? R.mipmap.icon_station_selectd : R.mipmap.icon_station_unselectd)
                .setText(holder.getItemViewType() == 1 ? R.id.tv_class : R.id.tv_phone, holder.getItemViewType() == 1 ? item.getSchoolName() + "・" + item.getGradeName() + item.getClasses() : StringUtils.maskPhone(item.getPhone())
                );


    }
}
