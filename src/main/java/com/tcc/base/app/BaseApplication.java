/*
 * Application base that sets up shared libraries at startup and keeps the logged-in user's data.
 * onCreate publishes the instance, then calls initLog, checkLoginState and initLibraries in that
 * order. Logging and ToastUtils are therefore ready before the login check and before the toast
 * interceptor is installed. Login and user info are stored as JSON strings in UserPrefs and cached
 * in fields after the first read or save. Subclasses supply onInitialize, which logout calls.
 */
package com.tcc.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norvetra.log.LogLevel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.base.R;
import com.tcc.base.config.AppConfig;
import com.tcc.base.http.RxHttpManager;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.manager.AppContext;
import com.tcc.base.ui.Swipeable;
import app.util.UserPrefs;

import androidx.multidex.MultiDex;

import com.billy.android.swipe.SmartSwipeBack;
import com.hjq.toast.ToastInterceptor;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;

import rxhttp.wrapper.utils.GsonUtil;

public abstract class BaseApplication extends MultiDexApplication {
    public boolean loggedIn = false;
    public LoginInfoBean loginInfo;
    public UserInfoBean userInfo;
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    static {
        // Runs when the class is loaded, so the default refresh header and footer factories are
        // registered before onCreate.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.refresh_primary, R.color.refresh_accent);
            ClassicsHeader header = new ClassicsHeader(context);
            // The header time is shown with a fixed label and a month-day hour:minute pattern in
            // the China locale.
            header.setTimeFormat(new SimpleDateFormat("上次更新 MM-dd HH:mm", Locale.CHINA));
            return header;
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter ca = new ClassicsFooter(context);
            ca.setDrawableSize(20f);
            return ca;
        });
    }

    public LoginInfoBean getLoginInfo() {
        String str = (String) UserPrefs.getValue("userLoginInfo", "");
        // An empty stored string returns null even if the field still holds an older object, so
        // the stored preference decides whether anyone is logged in.
        if (TextUtils.isEmpty(str))
            return null;
        // Parses once and reuses the cached object afterwards. A change to the stored preference
        // made without saveLoginInfo is not seen.
        if ((this.loginInfo == null)) {
            this.loginInfo = (LoginInfoBean) GsonUtil.fromJson(str, LoginInfoBean.class);
        }
        return this.loginInfo;
    }

    public BaseApplication saveLoginInfo(LoginInfoBean loginInfo) {
        // Sets loggedIn directly. At startup, checkLoginState derives it from storage instead.
        loggedIn = true;
        UserPrefs.putValue("userLoginInfo", GsonUtil.toJson(loginInfo));
        this.loginInfo = loginInfo;
        return this;
    }


    /**
     * Unlike getLoginInfo, there is no empty check: the empty default is passed straight to GsonUtil.fromJson,
     * and its result is cached only when non-null.
     */
    public UserInfoBean getUserInfo() {
        if (this.userInfo == null) {
            this.userInfo = (UserInfoBean) GsonUtil.fromJson((String) UserPrefs.getValue("userInfo", ""), UserInfoBean.class);
        }
        return this.userInfo;
    }

    public BaseApplication saveUserInfo(UserInfoBean userInfo) {
        // Writes the preference and the cache together, so getUserInfo returns this object without
        // parsing again.
        UserPrefs.putValue("userInfo", GsonUtil.toJson(userInfo));
        this.userInfo = userInfo;
        return this;
    }

    public final void initAutoSize() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true);

        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false);
    }

    public final void initLibraries(final Application application) {
        // RxHttpManager is initialised with this application first, ahead of the toast, title bar
        // and swipe setup below.
        RxHttpManager.init(this);

        ToastInterceptor toastInterceptor = new ToastInterceptor() {
            @Override
            public boolean intercept(Toast toast, CharSequence text) {
                // The base interceptor decides the outcome. The override only logs: at error level
                // for an intercepted toast, and at info level with the text otherwise.
                boolean intercepted = super.intercept(toast, text);
                if (intercepted) {
                    Log.e("Toast", "空 Toast");
                } else {
                    Log.i("Toast", text.toString());
                }
                return intercepted;
            }
        };
        ToastUtils.setToastInterceptor(toastInterceptor);

        // Global title bar style: 44 and 15 pass through dp2px, and 17 passes through sp2px, before being
        // used as sizes.
        com.hjq.bar.style.TitleBarLightStyle titleBarStyle = new com.hjq.bar.style.TitleBarLightStyle(application) {
            @Override
            public int getTitleBarHeight() {
                return dp2px(44.0F);
            }

            @Override
            public int getChildPadding() {
                return dp2px(15.0F);
            }

            @Override
            public Drawable getBackIcon() {
                return getDrawable(R.mipmap.ic_back);
            }

            @Override
            public Drawable getLeftBackground() {
                return getDrawable(R.drawable.title_bar_item_background);
            }

            @Override
            public Drawable getRightBackground() {
                return getDrawable(R.drawable.title_bar_item_background);
            }

            @Override
            public float getTitleSize() {
                return sp2px(17.0F);
            }

            @Override
            public Drawable getBackground() {
                return new ColorDrawable(androidx.core.content.ContextCompat.getColor(application, R.color.title_bar_background));
            }
        };
        TitleBar.initStyle(titleBarStyle);

        // AppContext receives the application here; the aspects read the application and top
        // activity from AppContext.
        AppContext.getInstance().init(application);

        // The 10 is converted through SmartSwipe.dp2px using the application before being passed as a spacing
        // argument. Only activities implementing Swipeable and returning true can swipe.
        int spacingPx = com.billy.android.swipe.SmartSwipe.dp2px(10, application);
        SmartSwipeBack.activitySlidingBack(application, activity -> {
            if (activity instanceof Swipeable)
                return ((Swipeable) activity).isSwipeEnabled();
            return false;
        }, 40, 0, Integer.MIN_VALUE, spacingPx, 0.5f, 1);

        // LiveEventBus gets the context here, while its logger flag was already set at the start
        // of onCreate.
        LiveEventBus.config()
                .setContext(this);

        // AutoSize is configured last, after every other library.
        this.initAutoSize();
    }


    /**
     * 初始化log
     */
    public final void initLog(Application application) {
        com.socks.library.KLog.init(AppConfig.isDebug(), "kjy");
        com.norvetra.log.Logger.init("kjy");
        com.norvetra.log.Logger.converter(new com.norvetra.log.converter.gson.GsonConverter());
        // Debug builds log at DEBUG and other builds at ERROR, the level with value 0.
        com.norvetra.log.Logger.logLevel(AppConfig.isDebug() ? LogLevel.DEBUG : LogLevel.ERROR);
        // ToastUtils is initialised here, and onCreate runs this before initLibraries sets the
        // toast interceptor.
        ToastUtils.init(application);
    }

    public final void checkLoginState() {
        // loggedIn reflects whether a non-empty login JSON is stored.
        loggedIn = (null != getLoginInfo());
        com.socks.library.KLog.i("isLogin = " + loggedIn);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs MultiDex.install on this application straight after the base context is attached, before
        // onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published right after super.onCreate and before any of the init steps run.
        instance = this;

        LiveEventBus.config()
                .enableLogger(AppConfig.isDebug());

        this.initLog(this); // logger
        this.checkLoginState();
        this.initLibraries(this);
    }

    public abstract void onInitialize();

    public abstract void onSetup();

    public void logout() {
        // Delegates entirely to the subclass's onInitialize.
        onInitialize();
    }

    public boolean isLogin() {
        return loggedIn;
    }


}
