/*
 * Lists paged route search results, each row showing the route's getRoadBh value and the name of
 * its end stop.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.SearchRouteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class SearchRouteAdapter extends BaseQuickAdapter<SearchRouteBean, BaseViewHolder> implements LoadMoreModule {

    public SearchRouteAdapter() {
        super(R.layout.item_search_route);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchRouteBean item) {
        holder.setText(R.id.tv_route_name, item.getRoadBh())
                .setText(R.id.tv_end_name, item.getEndName());
    }
}
