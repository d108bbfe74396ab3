/*
 * Binds one bill entry row in a node-based recycler adapter, with view type 1 and the
 * item_bill_content layout. convert casts the node to BillContentBean and fills in the type, the
 * creation time as HH:mm, and the total fee. The fee is formatted by PriceFormatter and placed
 * into the ac_bill_money_add string.
 */
package g.v.b.h.bill.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.BillContentBean;

import app.util.DateUtils;
import app.util2.PriceFormatter;

/**
 * desc   : 账单内容
 */
public final class BillContentProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bill_content;
    }

    @Override
    public void convert(final BaseViewHolder helper, BaseNode item) {
        // Any other node type routed to this provider throws ClassCastException.
        final BillContentBean billContentBean = (BillContentBean) item;
        helper.setText(R.id.tv_type, billContentBean.getBillTypeStr())
                .setText(R.id.tv_time, DateUtils.formatMillis(billContentBean.getCreateTime(), "HH:mm"));
        String format = String.format(getContext().getString(R.string.ac_bill_money_add),
                PriceFormatter.formatFen(billContentBean.getShouldPayTotalFee()));
        helper.setText(R.id.tv_all, format);
    }

}
