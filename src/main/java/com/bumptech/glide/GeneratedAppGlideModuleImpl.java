/*
 * Bridges Glide to the app's GlideConfig, which handles options, component registration and the
 * manifest-parsing choice.
 */
package com.bumptech.glide;

import android.content.Context;

import com.tcc.base.http.glide.GlideConfig;
import com.tcc.base.http.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for the app's GlideConfig: Glide loads it by
 * name, applies GlideConfig and builds its request managers as GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Every override that configures Glide delegates to this single GlideConfig.
     */
    private final GlideConfig appGlideModule = new GlideConfig();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Excludes no other modules.
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Makes Glide's request managers instances of GlideRequests.
        return GlideRequests::new;
    }
}
