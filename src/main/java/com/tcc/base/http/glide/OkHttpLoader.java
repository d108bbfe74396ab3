package com.tcc.base.http.glide;

import g.e.a.l.l.g_2;
import g.e.a.l.l.n_2;
import g.e.a.l.l.o_2;
import g.e.a.l.l.r;

import java.io.InputStream;

import l.f_2;

/**
 * @descript 自定义OkHttp网络加载处理器
 */
public final class OkHttpLoader implements n_2<g_2, InputStream>
{

    /**
     * OkHttp 网络请求工厂
     */
    private final f_2.a_2 mFactory;

    private OkHttpLoader(f_2.a_2 factory)
    {
        this.mFactory = factory;
    }

    @Override
    public boolean handles(g_2 glideUrl)
    {
        // Every URL is accepted, so all URL loads of this model type go through OkHttp.
        return true;
    }


    @Override
    public n_2.a_2<InputStream> buildLoadData(g_2 url, int width, int height,
                                                           g.e.a.l.f_2 options)
    {
        // The URL itself is the cache key, so width, height and options do not change which fetch
        // is reused.
        return new n_2.a_2<InputStream>(url, new OkHttpFetcher(this.mFactory, url));
    }


    /**
     * Each loader the factory builds shares the one call factory passed in here.
     */
    public static class Factory implements o_2<g_2, InputStream>
    {

        private final f_2.a_2 mFactory;

        public Factory(f_2.a_2 factory)
        {
            this.mFactory = factory;
        }

        @Override
        public n_2<g_2, InputStream> build(r multiFactory)
        {
            return new OkHttpLoader(this.mFactory);
        }

        /**
         * Nothing is released, since the call factory is owned by the caller.
         */
        @Override
        public void teardown()
        {

        }
    }
}
