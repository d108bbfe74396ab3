/*
 * Binds the date header rows of the bill list, with view type 0 and the item_bill_date layout.
 * convert shows the date and the total money, formatted by PriceFormatter inside the ac_bill_all
 * string.
 */
package g.v.b.h.bill.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.BillListBean;

import app.util2.PriceFormatter;

/**
 * desc   : 账单日期
 */
public final class BillListProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must differ from BillContentProvider's 1 so the adapter can tell header rows from entry
        // rows.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bill_date;
    }

    @Override
    public void convert(final BaseViewHolder helper, BaseNode item) {
        final BillListBean billListBean = (BillListBean) item;
        helper.setText(R.id.tv_date, billListBean.getCreateDate());
        String format = String.format(getContext().getString(R.string.ac_bill_all),
                PriceFormatter.formatFen(billListBean.getTotalMoney()));
        helper.setText(R.id.tv_all, format);
    }

}
