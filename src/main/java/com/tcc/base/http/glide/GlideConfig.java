/*
 * Configures Glide for the app: a 500 MB disk cache under the app cache directory, a memory cache
 * and bitmap pool 1.2 times Glide's computed defaults, a shared placeholder and error image, and
 * image URLs fetched through the OkHttp client that RxHttp uses. Glide calls applyOptions while
 * building itself and registerComponents afterwards; turning off manifest parsing means only this
 * module configures it.
 */
package com.tcc.base.http.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import app.ui.corner.CornerDrawableRes;
import rxhttp.RxHttpPlugins;

import java.io.File;
import java.io.InputStream;

/**
 * @describe Glide 配置类，使用 Okhttp 请求图片
 */
public final class GlideConfig extends AppGlideModule {

    /**
     * 图片磁盘缓存大小
     */
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 500 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // A plain file named glide would block mkdirs, so it is deleted first; the disk cache
        // factory then uses this directory with a cap of 524,288,000 bytes (500 × 1024 × 1024).
        File cacheFile = new File(context.getCacheDir(), "glide");
        if (cacheFile.exists() && cacheFile.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheFile.delete();
        }
        if (!cacheFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheFile.mkdirs();
        }
        //设置磁盘缓存
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheFile, IMAGE_DISK_CACHE_MAX_SIZE));

        // 内存缓存和 Bitmap 池在默认大小基础上放大 1.2 倍
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = memorySizeCalculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = memorySizeCalculator.getBitmapPoolSize();
        // The cast truncates: a default memory cache of 20,000,001 bytes gives 24,000,001.2, which
        // is stored as 24,000,001.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // 设置默认请求选项
        RequestOptions requestOptions = new RequestOptions()
                        .placeholder(CornerDrawableRes.PLACEHOLDER)
                        .error(CornerDrawableRes.PLACEHOLDER);
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading modules declared in the manifest.
        return false;
    }

    /**
     * replace drops the loaders already registered for GlideUrl to InputStream, so these requests
     * go only through OkHttpLoader.
     */
    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        // GlideUrl models are loaded as InputStreams through OkHttpLoader.Factory, built on the
        // client from RxHttpPlugins.getOkHttpClient().
        registry.replace(GlideUrl.class, InputStream.class,
                        new OkHttpLoader.Factory(RxHttpPlugins.getOkHttpClient()));
    }

}
