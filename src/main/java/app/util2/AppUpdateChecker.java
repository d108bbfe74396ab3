/*
 * Starts an app version check through the shared API, passing the activity and showMessage flag to
 * UpdateCallback, which decides whether to show the update dialog.
 */
package app.util2;

import androidx.appcompat.app.AppCompatActivity;

import app.api.journey.ApiHolder;

/**
 * 应用版本更新检测
 */
public final class AppUpdateChecker {

    public static final Launcher INSTANCE = new Launcher();

    public static final class Launcher {
        public Launcher() {
        }

        public final void checkUpdate(AppCompatActivity ac, final boolean showMessage) {
            ApiHolder.api.checkAppVersion(ac, showMessage, new UpdateCallback(ac, showMessage));
        }
    }

}
