/*
 * Binds each passenger to a row of a load-more list, showing the name and the ID number after it
 * passes through the shared middle-masking helper.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.PassengerBean;

import app.util.StringUtils;

public class SearchPeopleAdapter2 extends BaseQuickAdapter<PassengerBean, BaseViewHolder> implements LoadMoreModule {

    public SearchPeopleAdapter2() {
        super(R.layout.adapter_searh_people);
    }

    @Override
    public void convert(BaseViewHolder holder, PassengerBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_info, StringUtils.maskMiddleShort(bean.getIdCard()));
    }
}
