/*
 * Static entry point that forwards each call to Glide's own static methods, so callers get
 * GlideRequests instead of the plain request manager. The init overloads and tearDown change
 * Glide's global instance, and the with overloads tie a request to the lifecycle of the given
 * activity, fragment, view or context.
 */
package com.tcc.base.http.glide;

/**
 * @describe Generated API for Glide
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static com.bumptech.glide.Glide get(android.content.Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    public static java.io.File getPhotoCacheDir(android.content.Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    public static java.io.File getPhotoCacheDir(android.content.Context context,
            java.lang.String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    @android.annotation.SuppressLint("VisibleForTests")
    public static void init(android.content.Context context,
            com.bumptech.glide.GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    /**
     * Deprecated overload that installs an already built Glide instance as the global one.
     */
    @java.lang.Deprecated
    @android.annotation.SuppressLint("VisibleForTests")
    public static void init(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    @android.annotation.SuppressLint("VisibleForTests")
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Each with overload casts the RequestManager Glide returns to GlideRequests; the cast
     * succeeds only if the returned object really is a GlideRequests.
     */
    public static GlideRequests with(android.app.Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @java.lang.Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequests with(android.content.Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(android.view.View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequests with(androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }
}
