/*
 * Does the same load-more bookkeeping as GenericPagingHelpersKt, but for a BaseNodeAdapter and
 * with no page-size check.
 */
package app.ui.helpers;

import app.core.services.listener.LoadMoreListener;

import java.util.List;

public final class PagingHelpersKt {
    /**
     * 设置分页
     * @param listener 上拉加载的监听
     */
    public static final void applyPaging(com.chad.library.adapter.base.BaseNodeAdapter adapter, List<?> list, LoadMoreListener listener) {
        applyPagingWithFlag(adapter, list, listener, false);
    }

    /**
     * 设置分页
     * @param list 装载数据的列表
     * @param listener 上拉加载的监听
     */
    public static final void applyPagingWithFlag(com.chad.library.adapter.base.BaseNodeAdapter adapter, List<?> list, LoadMoreListener listener, boolean loadMoreEndFlag) {
        // Any non-empty list, even one item, keeps load-more enabled and returns without
        // onLoadEnd; only a null or empty list reports empty and ends paging with loadMoreEndFlag.
        if (list != null && list.size() > 0) {
            listener.onEmpty(false);
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            return;
        }
        listener.onEmpty(true);
        adapter.getLoadMoreModule().loadMoreEnd(loadMoreEndFlag);
        listener.onLoadEnd();
    }
}
