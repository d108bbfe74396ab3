/*
 * Request manager that hands out GlideRequest builders instead of plain request builders, so
 * callers can chain this module's typed options. Only as() constructs a request; the inherited
 * asBitmap, asDrawable, load and download methods build their requests through it, which is why
 * the casts in each override hold. Defaults passed to setRequestOptions are converted to
 * GlideOptions before being stored. Methods that return the manager cast it back to GlideRequests
 * so call chains stay typed.
 */
package com.tcc.base.http.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * GlideRequests:
 * 返回 GlideRequest 的请求管理类，默认请求配置统一转换为 GlideOptions。
 */
public class GlideRequests extends RequestManager
{

    public GlideRequests(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context)
    {
        // All arguments go straight to RequestManager, which ties starting, pausing and clearing
        // of requests to the given lifecycle.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener)
    {
        // The superclass returns this same manager, so the cast only narrows the type for
        // chaining.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions toAdd)
    {
        return (GlideRequests) super.applyDefaultRequestOptions(toAdd);
    }


    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass)
    {

        // Every request this manager creates starts here; the new GlideRequest shares this
        // manager's Glide instance and context.
        return new GlideRequest<ResourceType>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap()
    {
        // The cast holds because super.asBitmap() calls the overridden as(Bitmap.class) and then
        // adds bitmap-decoding options to it.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable()
    {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile()
    {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif()
    {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<File> download(Object model)
    {
        // Equivalent to downloadOnly() followed by load(model); the result is a File because only
        // the source data is fetched into cache, not decoded.
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> downloadOnly()
    {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap)
    {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable)
    {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string)
    {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri)
    {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file)
    {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId)
    {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated
    @Override
    public GlideRequest<Drawable> load(URL url)
    {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model)
    {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model)
    {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions toSet)
    {
        return (GlideRequests) super.setDefaultRequestOptions(toSet);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet)
    {
        // A GlideOptions is kept as is; any other RequestOptions is copied into a fresh
        // GlideOptions through apply, so the stored defaults are always GlideOptions.
        if (!(toSet instanceof GlideOptions))
        {
            toSet = new GlideOptions().apply(toSet);
        }
        super.setRequestOptions(toSet);
    }
}
