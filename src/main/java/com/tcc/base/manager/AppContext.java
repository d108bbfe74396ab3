/*
 * Keeps a single registry of the application and its live activities, filled by the lifecycle
 * callbacks registered in init. Created activities are appended, destroyed ones removed, and the
 * top activity follows creation and resume. No activity is tracked until init has run.
 */
package com.tcc.base.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application and every created activity, in creation order, through activity
 * lifecycle callbacks; the last one resumed is the top activity.
 */
public final class AppContext implements Application.ActivityLifecycleCallbacks {
    /**
     * Single instance, so every caller sees the same list.
     */
    private static final AppContext INSTANCE = new AppContext();

    private Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity topActivity;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Calling init again with the same application does not register the callbacks a second
        // time.
        if (this.application == application) {
            return;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    /** A copy, oldest first. */
    public List<Activity> getActivities() {
        // Callers get a copy, so they can loop over it while finishing activities, which removes
        // them from the list.
        return new ArrayList<>(activities);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        // A new activity counts as top before it resumes.
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming an older activity makes it top again, without changing its place in the list.
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            // When the top one is destroyed, the last created one left becomes top, which may not
            // be the one the user resumes next. For example, with A, B, C where B is top,
            // destroying B makes C top.
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
