/*
 * Renders refund steps as a progress track. Each row is one step with a dot, left and right
 * connector views, a caption chosen by the row's position, and either a time or an estimate. A
 * step counts as done when its active flag is "1", and a connector is accent-colored when the step
 * it leads into is done. The first row is always captioned as accepted, the last as refund
 * complete, and every other row as refund to the original channel, whatever the data says.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.RefundInfoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RefundProgressAdapter extends BaseQuickAdapter<RefundInfoBean, BaseViewHolder> {

    public RefundProgressAdapter() {
        this(new ArrayList<>());
    }

    public RefundProgressAdapter(List<RefundInfoBean> data) {
        super(R.layout.adapter_progress, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, RefundInfoBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (holder.getLayoutPosition() == 0) {
            // 第一条
            holder.setVisible(R.id.viewProgressLeft, false);
            holder.setVisible(R.id.viewProgressRight, true);
            // 进度内容
            holder.setText(R.id.tvProgressContent, "退款申请已受理");
            holder.setText(R.id.tvProgressTime, bean.getStateTime());

            holder.setTextColorRes(R.id.tvProgressTime, R.color.textColor333);

            // The first step's right connector follows the second step's flag, so this branch
            // reads index 1 and the list needs at least two items.
            if (!"1".equals(getData().get(1).isActive())) {
                holder.setBackgroundResource(R.id.viewProgressRight, R.color.color_EEEEEE);
            } else {
                holder.setBackgroundResource(R.id.viewProgressRight, R.color.colorAccent);
            }
        } else if (holder.getLayoutPosition() == getData().size() - 1) {
            // 最后一条
            holder.setVisible(R.id.viewProgressLeft, true);
            holder.setVisible(R.id.viewProgressRight, false);
            holder.setText(R.id.tvProgressContent, "退款完成");

            //退款完成
            if ("1".equals(bean.isActive())) {
                holder.setText(R.id.tvProgressTime, bean.getStateTime());
                holder.setTextColorRes(R.id.tvProgressContent, R.color.textColor333);
                holder.setTextColorRes(R.id.tvProgressTime, R.color.textColor333);
                holder.setBackgroundResource(R.id.viewProgressLeft, R.color.colorAccent);
            } else {
                // A last step that is not done shows a fixed arrival estimate instead of a time,
                // and greys its caption and left connector.
                holder.setText(R.id.tvProgressTime, "预计7个工作日内到账");
                holder.setTextColorRes(R.id.tvProgressContent, R.color.color999999);
                holder.setTextColorRes(R.id.tvProgressTime, R.color.color999999);
                holder.setBackgroundResource(R.id.viewProgressLeft, R.color.color_EEEEEE);
            }
        } else {
            // 中间条目
            holder.setVisible(R.id.viewProgressLeft, true);
            holder.setVisible(R.id.viewProgressRight, true);
            holder.setText(R.id.tvProgressContent, "退款至原渠道");

            if ("1".equals(bean.isActive())) {
                holder.setText(R.id.tvProgressTime, bean.getStateTime());
                holder.setTextColorRes(R.id.tvProgressContent, R.color.textColor333);
                holder.setTextColorRes(R.id.tvProgressTime, R.color.textColor333);
                holder.setBackgroundResource(R.id.viewProgressLeft, R.color.colorAccent);
            } else {
                holder.setText(R.id.tvProgressTime, "预计24小时内退款");
                holder.setTextColorRes(R.id.tvProgressContent, R.color.color999999);
                holder.setTextColorRes(R.id.tvProgressTime, R.color.color999999);
                holder.setBackgroundResource(R.id.viewProgressLeft, R.color.color_EEEEEE);
            }
            // 右侧连线颜色取决于下一步是否已完成
            if (!"1".equals(getData().get(holder.getAdapterPosition() + 1).isActive())) {
                holder.setBackgroundResource(R.id.viewProgressRight, R.color.color_EEEEEE);
            } else {
                holder.setBackgroundResource(R.id.viewProgressRight, R.color.colorAccent);
            }
        }

        // 步骤圆点：已完成的步骤不显示序号
        boolean isSelect = "1".equals(bean.isActive());
        // Every dot uses the same checked background. A done step shows an empty dot, and a
        // pending step shows its 1-based position, so a pending third step shows "3".
        holder.setBackgroundResource(R.id.tvProgress, R.mipmap.icon_progress_checked);
        if (isSelect) {
            holder.setText(R.id.tvProgress, "");
        } else {
            holder.setText(R.id.tvProgress, String.valueOf(holder.getLayoutPosition() + 1));
        }
    }
}
