package app.util2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.services.listener.LoadMoreListener;
import g.f.a.c.a.b;

import java.util.List;

public final class LoadMoreUtil
{

    public static final Companion Companion = new Companion((i.n.c.f_2)null);


    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(i.n.c.f_2 marker)
        {
            this();
        }


        /**
         * Handles the first page: there is no further page, and the full-page rule below decides
         * whether more loading is allowed.
         */
        public final <T> void setupLoadMore(List<T> dataSource, b<T, BaseViewHolder> adapter, LoadMoreListener listener)
        {
            i.n.c.h_2.d(adapter, "adapter");
            i.n.c.h_2.d(listener, "listener");
            handleLoadResult(dataSource, adapter.C(), listener, false);
        }


        public final <T> void setLoadMoreEnd(b<T, BaseViewHolder> adapter, int hasLoadMore)
        {
            i.n.c.h_2.d(adapter, "adapter");
            configureLoadMore(adapter.C(), hasLoadMore);
        }


        public final void configureLoadMore(g.f.a.c.a.h.b loadMoreModule, int hasLoadMore)
        {
            i.n.c.h_2.d(loadMoreModule, "loadMoreModule");
            // Turns off loading more and auto loading, then sets the loading state from
            // hasLoadMore.
            loadMoreModule.u(false);
            loadMoreModule.t(false);
            loadMoreModule.v(false);
            loadMoreModule.x(hasLoadMore);
        }


        public final <T> void handleLoadResult(List<T> dataSource, g.f.a.c.a.h.b loadMoreModule, LoadMoreListener listener, boolean hasMore)
        {
            i.n.c.h_2.d(loadMoreModule, "loadMoreModule");
            i.n.c.h_2.d(listener, "listener");
            // A null or empty list shows the empty view and ends loading.
            if (dataSource != null && dataSource.size() > 0)
            {
                listener.onEmpty(false);
                // A page of 10 or more counts as full: loading completes and more loading stays
                // enabled, and the finish callback is skipped.
                if (dataSource.size() >= 10)
                {
                    loadMoreModule.p();
                    loadMoreModule.u(true);
                    loadMoreModule.t(true);
                    return;
                }
            }
            else
            {
                listener.onEmpty(true);
            }

            // A short or empty page ends loading; hasMore is passed to the module's end call
            // before the listener is told it finished.
            loadMoreModule.q(hasMore);
            listener.onLoadEnd();
        }


    }
}
