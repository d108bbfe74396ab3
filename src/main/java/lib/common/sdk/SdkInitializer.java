package lib.common.sdk;

import android.app.Application;

/**
 * Starts the third-party SDKs the app needs at launch.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    /**
     * The body is empty, so calling this starts nothing.
     */
    public static void init(Application application) {
        // Push (MyApplication.initJPush) starts only after the privacy consent, from the launcher;
        // the other SDKs (WeChat, toasts, swipe-back, auto-size) start in the Application itself.
    }
}
