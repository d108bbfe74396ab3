/*
 * Updates a BaseQuickAdapter's load-more state after a page of data arrives, and tells a
 * LoadMoreListener whether the list is empty or finished. setLoadMoreParam switches load-more off;
 * here, only the full-page branch of applyPagingWithFlag switches it back on.
 */
package app.ui.helpers;

import app.core.services.listener.LoadMoreListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class GenericPagingHelpersKt {
    /**
     * 设置分页
     * @param listener 上拉加载的监听
     */
    public static final <T> void applyPaging(com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> list, LoadMoreListener listener) {
        applyPagingWithFlag(adapter, list, listener, false);
    }

    /**
     * 设置分页
     * @param list 装载数据的列表
     * @param listener 上拉加载的监听
     */
    public static final <T> void applyPagingWithFlag(com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> list, LoadMoreListener listener, boolean loadMoreEndFlag) {
        boolean hasData = true;
        // Null and empty lists are both treated as no data: onEmpty(true), then the end-of-list
        // path below.
        if (list == null || list.size() <= 0) {
            hasData = false;
        }
        if (hasData) {
            listener.onEmpty(false);
            // 不足10条时按最后一页处理
            if (list.size() >= 10) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                return;
            }
        } else {
            listener.onEmpty(true);
        }
        adapter.getLoadMoreModule().loadMoreEnd(loadMoreEndFlag);
        listener.onLoadEnd();
    }

    /**
     * 设置加载更多参数
     */
    public static final <T> void setLoadMoreParam(com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> adapter, int count) {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(count);
    }
}
