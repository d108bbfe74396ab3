package com.tcc.base.manager;

import android.app.Activity;

/**
 * Finishes the activities AppContext keeps track of.
 */
public final class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /** Finishes every activity that is not of the given class. */
    public void finishAllExcept(Class<? extends Activity> keep) {
        for (Activity activity : AppContext.getInstance().getActivities()) {
            if (activity.getClass() != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishExcept(Class<? extends Activity> keep) {
        finishAllExcept(keep);
    }

    public void finishAllActivities(Class<? extends Activity> keep) {
        finishAllExcept(keep);
    }
}
