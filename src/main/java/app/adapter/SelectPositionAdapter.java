/*
 * Lists stations to pick from, with their name and address, an icon chosen by the item's type, and
 * a divider under every row but the last.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.NearStationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class SelectPositionAdapter extends BaseQuickAdapter<NearStationBean, BaseViewHolder> {

    public SelectPositionAdapter(List<NearStationBean> data) {
        super(R.layout.adapter_select_position, data);
    }

    @Override
    public void convert(BaseViewHolder holder, NearStationBean item) {
        holder.setText(R.id.tv_position_name, item.getSiteName())
                .setText(R.id.tv_position_address, item.getDetailAddress());
        // Type "0" sets the history icon and "1" sets the near icon. For a null type or any other
        // value, no image is set here.
        if (item.getType() != null) {
            switch (item.getType()) {
                case "0":
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_history);
                    break;
                case "1":
                    holder.setImageResource(R.id.iv_type, R.mipmap.icon_near);
                    break;
            }
        }
        // Only the last row hides its divider. With 4 items, the row at position 3 hides it and
        // positions 0 to 2 show it.
        if (getData().size() - 1 == holder.getLayoutPosition()) {
            holder.setVisible(R.id.divider, false);
        } else {
            holder.setVisible(R.id.divider, true);
        }
    }

}
