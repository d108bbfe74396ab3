package lib.common.sdk;

import android.app.Application;

import com.tcc.services.app.MyApplication;

/**
 * Starts the third-party SDKs the app needs at launch.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application application) {
        MyApplication.initJPush();
    }
}
