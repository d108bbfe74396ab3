/*
 * Adapter for a paged, node-based bill list that mixes two row kinds, bill list beans and bill
 * content beans, and supports loading more pages. Each node's class picks its view type in
 * getItemType, and the two providers registered in the constructor draw the rows.
 */
package app.adapter;

import com.tcc.services.entity.BillContentBean;
import com.tcc.services.entity.BillListBean;

import g.v.b.h.bill.adapter.BillContentProvider;
import g.v.b.h.bill.adapter.BillListProvider;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * 多类型布局
 */
public final class BillMultiItemAdapter extends com.chad.library.adapter.base.BaseNodeAdapter implements LoadMoreModule {

    public BillMultiItemAdapter() {
        // Registers providers in the order that matches the view types returned by getItemType.
        super(null);
        addNodeProvider(new BillListProvider());
        addNodeProvider(new BillContentProvider());
    }

    /**
     * The view type comes only from the node's class: a BillListBean gives 0, a BillContentBean
     * gives 1, and any other node gives -1, which neither class maps to.
     */
    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        final com.chad.library.adapter.base.entity.node.BaseNode item = data.get(position);
        if (item instanceof BillListBean) {
            return 0;
        } else if (item instanceof BillContentBean) {
            return 1;
        }
        return -1;
    }
}
