/*
 * Lists added guests, plus a placeholder row that shows the "new add" text. The item's type string
 * picks which of the two looks a row gets, and taps on the delete icon reach the host through
 * child clicks.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.AddGuestBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 新增考生
 */
public final class GuestAdapter extends BaseQuickAdapter<AddGuestBean, BaseViewHolder> {

    public GuestAdapter() {
        super(R.layout.item_guest);
        // Only the delete icon is registered, so a child-click listener gets its taps but not taps
        // on the rest of the row.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder holder, AddGuestBean item) {
        // Type "0" marks the placeholder row: accent text, add icon shown, delete hidden. Any
        // other type is a real guest, showing the name with the add icon hidden and delete shown.
        switch (item.getType()) {
            case "0":
                holder.setText(R.id.tv_content, getContext().getString(R.string.new_add))
                        .setTextColorRes(R.id.tv_content, R.color.colorAccent)
                        .setGone(R.id.iv_add, false)
                        .setGone(R.id.iv_delete, true);
                break;

            default:
                holder.setText(R.id.tv_content, item.getStudentName())
                        .setTextColorRes(R.id.tv_content, R.color.color_191919)
                        .setGone(R.id.iv_add, true)
                        .setGone(R.id.iv_delete, false);

                break;
        }
    }
}
