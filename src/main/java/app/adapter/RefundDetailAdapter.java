/*
 * Binds each refund record to a row that shows the refunded amount converted from fen and the
 * refund message. It also fills a nested progress view with the record's list of refund steps.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.DetailInfoBean;
import com.tcc.services.widget.ProgressLayout;

import app.util2.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RefundDetailAdapter extends BaseQuickAdapter<DetailInfoBean, BaseViewHolder> {

    public RefundDetailAdapter() {
        super(R.layout.adapter_refund);
    }

    @Override
    public void convert(BaseViewHolder holder, DetailInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.tvPrice, "退票退款：¥" + PriceFormatter.formatFen(item.getRefundAmount()));
        holder.setText(R.id.tvDesc, item.getRefundMsg());

        // Only the last row hides its divider, so rows are separated from each other and nothing
        // trails after the final one.
        holder.setGone(R.id.line, holder.getAdapterPosition() == getData().size() - 1);
        ProgressLayout mProgressLayout = holder.getView(R.id.mProgressLayout);
        mProgressLayout.setData(item.getRefundInfoList());
    }
}
