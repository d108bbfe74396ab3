/*
 * Lists paged search results for people, each row showing the student's name and the ID card
 * number after StringUtils.maskMiddleShort has been applied to it.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SearchPeopleBean;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class SearchPeopleAdapter extends BaseQuickAdapter<SearchPeopleBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SearchPeopleAdapter() {
        super(R.layout.adapter_searh_people);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchPeopleBean.ListBean item) {
        holder.setText(R.id.tv_name,item.getStuName());
        // The raw ID card value is never put in the view; only the result of maskMiddleShort is
        // shown.
        holder.setText(R.id.tv_info,StringUtils.maskMiddleShort(item.getIdCard()));
    }

}
