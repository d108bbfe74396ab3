/*
 * Glide model loader that fetches GlideUrl models as input streams through an injected OkHttp
 * Call.Factory. The nested Factory keeps that call factory and creates a new loader on each build.
 * Each loader accepts every URL and hands it to an OkHttpStreamFetcher.
 */
package com.tcc.base.http.glide;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * @descript 自定义OkHttp网络加载处理器
 */
public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream>
{

    /**
     * OkHttp 网络请求工厂
     */
    private final Call.Factory mFactory;

    private OkHttpLoader(Call.Factory factory)
    {
        this.mFactory = factory;
    }

    @Override
    public boolean handles(GlideUrl glideUrl)
    {
        // Accepts any URL, so no GlideUrl model is passed on to another loader.
        return true;
    }


    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height,
                                                           com.bumptech.glide.load.Options options)
    {
        // Width, height and options are ignored; the URL also serves as the cache key for this
        // load.
        return new ModelLoader.LoadData<InputStream>(url, new OkHttpStreamFetcher(this.mFactory, url));
    }


    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream>
    {

        private final Call.Factory mFactory;

        public Factory(Call.Factory factory)
        {
            this.mFactory = factory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory)
        {
            return new OkHttpLoader(this.mFactory);
        }

        @Override
        public void teardown()
        {

        }
    }
}
