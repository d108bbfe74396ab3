/*
 * Application that, once created, exposes itself through a static handle, registers crash
 * handling, marks its own lifecycle as created, starts SDKs and the WeChat API, and notes whether
 * a MAC address preference is stored. onInitialize wipes the push alias and login state, and
 * onSetup returns the user to a login screen with all other activities finished.
 */
package com.tcc.services.app;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.jpush.android.api.JPushInterface;

import com.tcc.base.app.BaseApplication;
import com.tcc.services.other.CrashHandler;
import com.tcc.services.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.tcc.base.manager.ActivityStackManager;
import app.util.UserPrefs;
import lib.common.sdk.SdkInitializer;

public final class MyApplication extends BaseApplication implements LifecycleOwner {

    /**
     * Set in onCreate only after super.onCreate() returns, so getInstance2 yields null before that
     * point.
     */
    public static MyApplication instance2;

    public static MyApplication getInstance2() {
        return instance2;
    }

    /**
     * onCreate dispatches only ON_CREATE here, so observers of this owner see the CREATED state
     * unless other code moves the registry on.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onInitialize() {
        // Removes the push alias (sequence 1) before the local login fields and stored preferences
        // are reset.
        JPushInterface.deleteAlias(this, 1);
        loggedIn = false;
        userInfo = null;
        UserPrefs.clearAll();
        loginInfo = null;
    }

    @Override
    public void onSetup() {
        // The login screen is started with two empty strings first, and then every other activity
        // in the stack is finished, keeping LoginActivity.
        LoginActivity.start(this, "", "");
        ActivityStackManager.getInstance().finishAllExcept(LoginActivity.class);
    }

    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        CrashHandler.register(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        initSdks(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // An empty or absent preference leaves macAddressSaved at its false default; only a
        // non-empty value sets it true.
        String macDz = (String) UserPrefs.getValue("macAddress", "");
        if (!TextUtils.isEmpty(macDz)) {
            macAddressSaved = true;
        }
    }


    public static void initSdks(Application application) {
        SdkInitializer.init(application);


    }

    /**
     * JPush （极光推送）SDK
     */
    public static void initJPush() {
        JPushInterface.setDebugMode(false);
        // Depends on instance2, so call this only after onCreate has run.
        JPushInterface.init(getInstance2());
        JPushInterface.getRegistrationID(getInstance2());
    }

    public boolean macAddressSaved = false;

    public boolean isMacAddressSaved() {
        return macAddressSaved;
    }

    public void setMacAddressSaved(boolean macAddressSaved) {
        this.macAddressSaved = macAddressSaved;
    }
}
