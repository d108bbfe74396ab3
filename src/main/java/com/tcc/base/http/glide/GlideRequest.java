/*
 * Typed Glide request builder that adds nothing to RequestBuilder; its package-private constructor
 * keeps creation inside this package.
 */
package com.tcc.base.http.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request GlideRequests builds for each load.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Passes all four arguments to RequestBuilder unchanged.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
