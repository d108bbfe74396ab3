/*
 * Drives a BaseQuickAdapter's load-more module from the size of each loaded page and tells a
 * LoadMoreListener whether the list is empty and when loading has ended. The single Companion
 * instance holds every method. setupLoadMore takes the module from the adapter and delegates to
 * handleLoadResult with hasMore false; setLoadMoreEnd delegates to configureLoadMore.
 */
package app.util2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.services.listener.LoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class LoadMoreUtil
{

    public static final Companion Companion = new Companion();


    public static final class Companion
    {
        public Companion()
        {
        }

        public final <T> void setupLoadMore(List<T> dataSource, BaseQuickAdapter<T, BaseViewHolder> adapter, LoadMoreListener listener)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            handleLoadResult(dataSource, adapter.getLoadMoreModule(), listener, false);
        }


        public final <T> void setLoadMoreEnd(BaseQuickAdapter<T, BaseViewHolder> adapter, int hasLoadMore)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
            configureLoadMore(adapter.getLoadMoreModule(), hasLoadMore);
        }


        /**
         * Switches off manual, automatic and not-full-page loading, then stores hasLoadMore as the
         * preload number.
         */
        public final void configureLoadMore(com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule, int hasLoadMore)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreModule, "loadMoreModule");
            loadMoreModule.setEnableLoadMore(false);
            loadMoreModule.setAutoLoadMore(false);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
            loadMoreModule.setPreLoadNumber(hasLoadMore);
        }


        /**
         * Ten or more items leave loading open for another page, while fewer items, or none, end
         * it. For example, 25 items mark the page complete, enable auto loading and return without
         * onLoadEnd; 7 items call onEmpty(false), loadMoreEnd(hasMore) and onLoadEnd.
         */
        public final <T> void handleLoadResult(List<T> dataSource, com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule, LoadMoreListener listener, boolean hasMore)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreModule, "loadMoreModule");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            if (dataSource != null && dataSource.size() > 0)
            {
                listener.onEmpty(false);
                if (dataSource.size() >= 10)
                {
                    loadMoreModule.loadMoreComplete();
                    loadMoreModule.setEnableLoadMore(true);
                    loadMoreModule.setAutoLoadMore(true);
                    return;
                }
            }
            else
            {
                // A null list counts as empty, the same as size zero, and still falls through to
                // loadMoreEnd and onLoadEnd.
                listener.onEmpty(true);
            }

            loadMoreModule.loadMoreEnd(hasMore);
            listener.onLoadEnd();
        }


    }
}
