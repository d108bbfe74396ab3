/*
 * Renders departure-time chips: convert shortens each label through formatTimeLabel, shows a
 * marker only for journey state "1", and picks text colour and background from the item's nullable
 * selection flag.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.DepartTimeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import kotlin.text.StringsKt;

public final class BusTimeAdapter extends BaseQuickAdapter<DepartTimeListBean, BaseViewHolder> {

    public BusTimeAdapter() {
        super(R.layout.item_bus_time);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DepartTimeListBean item) {
        baseViewHolder.setText(R.id.tv_time, formatTimeLabel(item.getLabel())).setGone(R.id.iv_time, !"1".equals(item.getJourneyState()));
        // A null selection gets the same dark text and white background as an unselected chip; the
        // null check must come first because the later ternaries unbox the flag.
        if (item.isSelect() == null) {
            baseViewHolder.setTextColorRes(R.id.tv_time, R.color.color_191919);
            baseViewHolder.itemView.setBackgroundResource(R.drawable.shape_corner_5dp_ffffff_bg);
        } else {
            baseViewHolder.setTextColorRes(R.id.tv_time, item.isSelect() ? R.color.white : R.color.color_191919);
            View view = baseViewHolder.itemView;
            view.setBackgroundResource(item.isSelect() ? R.drawable.shape_corner_5dp_coloraccent_bg : R.drawable.shape_corner_5dp_ffffff_bg);
        }
    }

    public final String formatTimeLabel(String label) {
        // Null or empty labels become "", labels without "-" pass through unchanged, "07:30-08:00"
        // becomes "07:30", and "-07:30" becomes "" because the first part is empty.
        if (TextUtils.isEmpty(label)) {
            return "";
        } else {
            if (!StringsKt.contains(label, "-", false)) {
                return label;
            } else {
                // keep only the part before the first "-"
                List<?> parts = StringsKt.split(label, new String[]{"-"}, false, 0);
                return (String) parts.get(0);
            }
        }
    }
}
