package app.adapter;

import com.tcc.services.entity.BillContentBean;
import com.tcc.services.entity.BillListBean;

import g.v.b.h.bill.adapter.BillContentProvider;
import g.v.b.h.bill.adapter.BillListProvider;

import g.f.a.c.a.h.d_2;

import java.util.List;

/**
 * 多类型布局
 */
public final class BillMultiItemAdapter extends g.f.a.c.a.a_2 implements d_2 {

    public BillMultiItemAdapter() {
        // Registers providers in the order that matches the view types returned by n0.
        super(null, 1, null);
        q0(new BillListProvider());
        q0(new BillContentProvider());
    }

    @Override
    public int n0(List<? extends g.f.a.c.a.e.b.b> data, int position) {
        final g.f.a.c.a.e.b.b item = data.get(position);
        if (item instanceof BillListBean) {
            return 0;
        } else if (item instanceof BillContentBean) {
            return 1;
        }
        return -1;
    }
}
