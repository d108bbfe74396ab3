/*
 * Reports whether the running application is debuggable by reading its application flags. It
 * returns false before BaseApplication has an instance.
 */
package com.tcc.base.config;

import android.content.pm.ApplicationInfo;

import com.tcc.base.app.BaseApplication;

public final class AppConfig {
    private AppConfig() {
    }

    /** True when the installed application is debuggable. */
    public static boolean isDebug() {
        BaseApplication application = BaseApplication.getInstance();
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
